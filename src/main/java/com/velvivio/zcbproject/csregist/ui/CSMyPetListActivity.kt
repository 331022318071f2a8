/*
 * Lists the user's pets and decides whether the title bar offers "添加宠物". Pets are fetched first,
 * and only after a successful fetch is the platform info requested. That way updateTitle compares
 * the platform's petRegisterMax against the adapter's item count after the new list is in place.
 * The activity registers with EventBus in initView and unregisters in onDestroy. Add, edit,
 * commit, delete and modify events all rerun the same fetch chain, so the list and the add button
 * stay current after changes made on other screens.
 */
package com.velvivio.zcbproject.csregist.ui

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
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsActivityMyPetListBinding
import com.velvivio.zcbproject.csregist.ui.adapter.CSMyPetListAdapter

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class CSMyPetListActivity : CommBaseActivity() {

    override fun getBindingView(): View {
        binding = CsActivityMyPetListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.cs_activity_my_pet_list
    }

    private lateinit var binding: CsActivityMyPetListBinding


    var mAdapter: CSMyPetListAdapter? = null
    override fun initView() {
        // Paired with the unregister in onDestroy; the five onDataSynEvent handlers receive events
        // only while registered.
        EventBus.getDefault().register(this)
        initTitle()
        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView() {
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        // Starts empty, so itemCount is 0 until the first pet list arrives.
        mAdapter = CSMyPetListAdapter(mutableListOf())
        binding.rvItems.adapter = mAdapter
    }

    private fun initTitle() {
        binding.titleBar.setTitle("我的宠物")
        // The description block is shown only when the configured text is non-empty; ToDBC is
        // applied to it before display.
        if (LocalData.appConfig.myPetDescriptionInfo != "") {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = StringUtils.ToDBC(LocalData.appConfig.myPetDescriptionInfo)
        }
    }

    private fun updateTitle(t: PlatformInfoDto?) {
        // Adding is allowed only with a certified pet and while below the platform's pet limit
        val addNumEnable = hasOneCert() && (t != null && t.petRegisterMax > (mAdapter?.itemCount ?: 0))
        if (addNumEnable) {
            binding.titleBar.setRightTextView("添加宠物") {
                ZCBRouter.toSetPetNicenameUI(this)
            }
        } else {
            // Clears the right text and passes a null action, removing any earlier add handler.
            binding.titleBar.setRightTextView("", null)
        }
        if (mAdapter!=null && mAdapter?.itemCount == 1 && ((mAdapter?.getItem(0)?.petStatus?:0) < 3)) {
            binding.tvHint.visibility = if (addNumEnable) View.VISIBLE else View.GONE
        } else {
            binding.tvHint.visibility = View.GONE
        }
    }

    /**
     * Returns true when any listed pet has petStatus 3 or more, treating a null status as 0; an
     * empty or missing adapter gives false.
     */
    private fun hasOneCert(): Boolean {
        if (mAdapter!=null && mAdapter?.data != null) {
            for (petInformationDto in mAdapter?.data!!) {
                if ((petInformationDto.petStatus ?: 0) >= 3) {
                    return true
                }
            }
        }
        return false
    }

    override fun initData() {
        fetchPetList()
    }

    private fun setPetInfoData(t: MutableList<PetInformationDto?>) {
        // Replaces the whole adapter list, which changes the itemCount used by updateTitle.
        mAdapter?.setNewData(t)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Every one of these events calls initData, so the list and the title are fetched again in
     * full.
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
        val petInfoModel = PetInformationModel()
        RestUtil.getPolicePointApi(this)
            .petList(petInfoModel, object : RestCallback<MutableList<PetInformationDto?>?>() {
                // A null list keeps the previous adapter data, but the platform info is still
                // fetched, so the title is recomputed against the old count.
                override fun success(t: MutableList<PetInformationDto?>?) {
                    if (t != null) {
                        setPetInfoData(t)
                    }
                    fetchPlatformInfo()
                }

                // On failure only a toast is shown, and the platform info is not fetched, so the
                // title keeps its previous state.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    private fun fetchPlatformInfo() {
        val petInfoModel = PlatformInfoModel()
        // The platform is identified by the logged-in user's cityId, sent as a string.
        petInfoModel.id = LocalData.loginUser.cityId.toString()
        RestUtil.getZcbPointApi(this).platformInfo( petInfoModel
            , object : RestCallback<PlatformInfoDto?>() {
                override fun success(t: PlatformInfoDto?) {
                    // A null result makes updateTitle disable adding.
                    updateTitle(t)
                }
            })
    }

    private fun initListener() {

    }

}
