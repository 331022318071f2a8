/*
 * Shows a list of pets fetched from the server and decides whether an add-pet title action and a
 * hint appear. Loading is chained: initData calls fetchPetList, whose success fills the adapter
 * before calling fetchPlatformInfo, whose success calls updateTitle, so the title logic reads the
 * list just loaded. The adapter is the shared state read by hasOneCert and updateTitle, and five
 * EventBus events rerun the whole chain.
 */
package com.velvivio.zcbproject.whregister.ui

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
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityMyPetListBinding
import com.velvivio.zcbproject.whregister.ui.adapter.MyPetListAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 我的宠物列表
 * */
class WHMyPetListActivity : CommBaseActivity() {
    private lateinit var binding: WhActivityMyPetListBinding
    /**
     * Null until initView runs; the null-safe reads in updateTitle and hasOneCert tolerate that.
     */
    var mAdapter: MyPetListAdapter? = null

    override fun getBindingView(): View {
        binding = WhActivityMyPetListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.wh_activity_my_pet_list
    }

    override fun initView() {
        // Paired with the unregister in onDestroy, so the refresh handlers below fire only while
        // this screen exists.
        EventBus.getDefault().register(this)
        initTitle()
        initRecyclerView()
        initListener()
    }

    private fun initRecyclerView() {
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        mAdapter = MyPetListAdapter(ArrayList())
        binding.rvItems.adapter = mAdapter
    }

    private fun initTitle() {
        binding.titleBar.setTitle("我的宠物")
        // The description appears only when the app config holds non-empty text; otherwise
        // tvContent keeps the visibility set in its layout.
        if (LocalData.getAppConfig().myPetDescriptionInfo != "") {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.setText(
                StringUtils.ToDBC(LocalData.getAppConfig().myPetDescriptionInfo)
            )
        }
    }

    private fun updateTitle(dto:PlatformInfoDto?){
        val hasCert=hasOneCert()
        val notFullCert=dto?.petRegisterMax ?:0>(mAdapter?.getItemCount() ?:0)
        // Both conditions must hold for the add-pet action; otherwise the right text is cleared
        // and its click handler removed.
        if (hasCert&&notFullCert){
            binding.titleBar.setRightTextView("添加宠物"){
                ZCBRouter.toSetPetNicenameUI(this@WHMyPetListActivity)
            }
        } else {
            binding.titleBar.setRightTextView("",null)
        }
        // Hint visibility is decided only for a list of exactly one pet with status below 3 (a
        // null item counts as 0); any other list hides the hint.
        if (mAdapter!=null&& mAdapter!!.itemCount==1&&(mAdapter!!.getItem(0)?.petStatus ?:0)<3){
            if (hasCert&&notFullCert){
                binding.tvHint.visibility= View.VISIBLE
            }else{
                binding.tvHint.visibility= View.GONE
            }
        }else{
            binding.tvHint.visibility= View.GONE
        }
    }

    /**
     * Returns at the first pet with petStatus 3 or more; an empty list or a null adapter gives
     * false. For statuses [1, 3] it returns true on the second item.
     */
    private fun hasOneCert():Boolean{
        mAdapter?.data?.forEach {
            if (it.petStatus>=3)
                return true
        }
        return false
    }

    override fun initData() {
        fetchPetList()
    }

    private fun initListener() {

    }

    private fun setPetInfoData(list: List<PetInformationDto>) {
        // Replaces the whole list rather than appending to it.
        mAdapter?.setNewData(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each handler reloads the list and platform info rather than patching the adapter locally.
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
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this)
            .petList(model, object : RestCallback<List<PetInformationDto>>() {
                override fun success(t: List<PetInformationDto>?) {
                    // A null body keeps the old list but still requests platform info, so the
                    // title is recomputed against the list already shown.
                    t?.let {
                        setPetInfoData(it)
                    }
                    fetchPlatformInfo()
                }

                // Failure skips the platform request, so the title keeps its previous state.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    private fun fetchPlatformInfo(){
        val model=PlatformInfoModel()
        model.id=LocalData.getLoginUser().cityId.toString()
        RestUtil.getZcbPointApi(this).platformInfo(model,object :RestCallback<PlatformInfoDto>(){
            // Only success is overridden, so the title updates only when this request succeeds.
            override fun success(t: PlatformInfoDto?) {
                updateTitle(t)
            }

        })
    }
}
