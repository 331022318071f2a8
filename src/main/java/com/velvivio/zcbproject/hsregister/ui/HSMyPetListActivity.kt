/*
 * Shows the logged-in user's pets and decides whether the title bar offers an add-pet action.
 * initView registers with EventBus, sets the title and gives the list an empty adapter. initData
 * then chains two requests: the pet list fills the adapter, and only after that succeeds is the
 * city's platform info fetched. updateTitle can then compare the pet count with the allowed
 * maximum. Any of five pet-change events reruns that chain.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PlatformInfoDto
import com.velvivio.zcbproject.common.event.AddPetSuccess
import com.velvivio.zcbproject.common.event.DeletePetSuccess
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.PlatformInfoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityMyPetListBinding
import com.velvivio.zcbproject.hsregister.ui.adapter.HSMyPetListAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class HSMyPetListActivity() : CommBaseActivity() {
    private lateinit var binding: HsActivityMyPetListBinding
    /**
     * Stores the binding that every other method reads; since it is lateinit, touching it before
     * this runs throws.
     */
    override fun getBindingView(): View? {
        binding = HsActivityMyPetListBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId() = R.layout.hs_activity_my_pet_list
    override fun initView() {
        // Registered here and released in onDestroy; while registered, each subscriber below
        // reloads the list.
        EventBus.getDefault().register(this)
        initTitle()
        initRecyclerView()
        initListener()
    }
    private fun initRecyclerView() {
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        val dataList: MutableList<PetInformationDto> = ArrayList<PetInformationDto>()
            mAdapterHS = HSMyPetListAdapter(dataList)
        binding.rvItems.adapter = mAdapterHS
    }
    /**
     * Null until initRecyclerView runs, hence the safe calls everywhere.
     */
    var mAdapterHS: HSMyPetListAdapter? = null
    private fun initTitle() {
        val titleString = "我的宠物"
        binding.titleBar.setTitle(titleString)
          // The description line is shown only when the configured text is not empty; otherwise
          // tvContent keeps its layout visibility.
          if (LocalData.getAppConfig().myPetDescriptionInfo!="") {
              binding.tvContent.visibility=View.VISIBLE
              binding.tvContent.text= StringUtils.ToDBC(LocalData.getAppConfig().myPetDescriptionInfo)
          }
    }
    private fun updateTitle(platformInfo: PlatformInfoDto?) {
        // Relies on the adapter already holding the fetched list, which holds because this runs
        // only from the platform-info callback started after setPetInfoData.
        val isCert = hasOneCert()
        // The elvis binds tighter than >, so a missing adapter counts as 0 pets; with a maximum of
        // 3, two pets allow adding and three do not. Null platform info always blocks adding.
        val canAdd = platformInfo != null &&
                platformInfo
            .petRegisterMax > mAdapterHS?.itemCount?:0
        if (canAdd && isCert) {
            binding.titleBar.setRightTextView("添加宠物") { v ->
                ZCBRouter.toSetPetNicenameUI(this)
            }
        } else {
            // Empty text with a null listener removes the action when either condition fails.
            binding.titleBar.setRightTextView("", null)
        }

        if (mAdapterHS?.getItemCount()==1 && mAdapterHS?.getItem(0)?.petStatus?:0 < 3) {
            if (isCert && canAdd) {
                binding.tvHint.visibility = View.VISIBLE
            } else {
                binding.tvHint.visibility = View.GONE
            }
        } else {
            binding.tvHint.visibility = View.GONE
        }
    }
     /**
      * Returns true on the first pet whose status is 3 or higher; an empty or missing list gives
      * false.
      */
     private fun hasOneCert(): Boolean {
         val dataList= mAdapterHS?.getData()
         if (dataList != null) {
             for( Auditdto : PetInformationDto in dataList) {
                 if (Auditdto.getPetStatus() >= 3) {
                      return true
                 }
             }
         }
         return false
    }
    override fun initData() {
        fetchPetList()
    }
    private fun setPetInfoData(datas: MutableList<PetInformationDto>?) {
        mAdapterHS?.setNewData(datas)
    }
    private fun initListener() {}
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Each handler reloads everything instead of patching one row, so the count-dependent title is
     * recomputed too.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: AddPetSuccess) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: EditPetInfoSuccess) {
        initData()
    }
 @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        initData()
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DeletePetSuccess) {
        initData()
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ModifyPetInfoSuccessEvent) {
        initData()
    }
    private fun fetchPetList() {
        val model= PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(model, object : RestCallback<MutableList<PetInformationDto>>() {
            override fun success(data: MutableList<PetInformationDto>?) {
                // A null list leaves the previous rows, but platform info is still fetched so the
                // title is re-evaluated.
                if (data != null) {
                    setPetInfoData(data)
                }
                fetchPlatformInfo()
            }
            override fun error(statusCode: String?, message: String?) {
                // On failure only the message is shown; platform info is not requested, so the
                // title keeps its previous state.
                ToastUtils.toast(message)
            }
        })
    }
    private fun fetchPlatformInfo() {
        val model= PlatformInfoModel()
        // Platform info is looked up by the logged-in user's city id, sent as a string.
        model.id=LocalData.getLoginUser().cityId.toString()
        RestUtil.getZcbPointApi(this).platformInfo(model, object : RestCallback<PlatformInfoDto?>() {
            override fun success(data: PlatformInfoDto?) {
                updateTitle(data)
            }
        })
    }

}
