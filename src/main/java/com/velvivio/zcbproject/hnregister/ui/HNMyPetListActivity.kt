/*
 * Lists the user's pets and decides whether the title bar offers an add-pet action. initData
 * fetches the pet list, stores it in the adapter, and only then fetches the platform configuration
 * for the logged-in user's city. updateTitle combines that configuration's petRegisterMax with the
 * adapter's current data to set the right-hand action and the hint. The activity registers on the
 * EventBus in initView and unregisters in onDestroy, and each of the five subscribed events reruns
 * the whole fetch chain on the main thread. A failed pet-list request shows a toast and skips the
 * platform fetch.
 */
package com.velvivio.zcbproject.hnregister.ui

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
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityMyPetListBinding
import com.velvivio.zcbproject.hnregister.ui.adapter.HNMyPetListAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class HNMyPetListActivity : CommBaseActivity() {
    private var binding: HnActivityMyPetListBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.hn_activity_my_pet_list
    }

    override fun getBindingView(): View {
        binding = HnActivityMyPetListBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView() {
        // Without this registration the onDataSynEvent handlers never fire; the matching
        // unregister in onDestroy stops the bus from holding the finished activity.
        EventBus.getDefault().register(this)
        initTitle()
        initRecyclerView()
        initListener()
    }

    var mAdapterHN: HNMyPetListAdapter? = null
    private fun initRecyclerView() {
        binding!!.rvItems.layoutManager = LinearLayoutManager(this)
        val list: MutableList<PetInformationDto> = ArrayList()
        // The adapter starts empty, so the item count is 0 until the first fetch returns.
        mAdapterHN = HNMyPetListAdapter(list)
        binding!!.rvItems.adapter = mAdapterHN
    }

    private fun initTitle() {
        binding!!.titleBar.setTitle("我的宠物")
        // The description banner appears only when the configured text is non-empty, and the text
        // is passed through StringUtils.ToDBC before display.
        if (LocalData.appConfig.myPetDescriptionInfo != "") {
            binding!!.tvContent.setVisibility(View.VISIBLE)
            binding!!.tvContent.setText(StringUtils.ToDBC(LocalData.appConfig.myPetDescriptionInfo))
        }
    }

    /**
     * 更新标题
     */
    private fun updateTitle(t: PlatformInfoDto?) {
        var isSub = 0
        // The add action needs at least one pet with status 3 or above, a non-null config, and
        // petRegisterMax strictly above the pet count. For example, a max of 3 with 2 pets shows
        // the action, while a max of 2 with 2 pets hides it.
        if (hasOneCert()) {
            if (t != null) {
                if (t.petRegisterMax > (if (mAdapterHN == null) 0 else mAdapterHN!!.getItemCount())) {
                    isSub = 1
                }
            }
            if (isSub == 1) {
                binding!!.titleBar.setRightTextView("添加宠物") { ZCBRouter.toSetPetNicenameUI(this@HNMyPetListActivity) }
            } else {
                // Clears both the text and the click handler, removing an action that an earlier
                // call may have set.
                binding!!.titleBar.setRightTextView("", null)
            }
        } else {
            binding!!.titleBar.setRightTextView("", null)
        }
        if (mAdapterHN != null && mAdapterHN!!.getItemCount() == 1) {
            val petBaseInfoDto = mAdapterHN!!.getItem(0)
            // A null first item is treated as status 0.
            val petStatus = petBaseInfoDto?.petStatus ?: 0
            if (petStatus < 3) {
                if (isSub == 1) {
                    binding!!.tvHint.setVisibility(View.VISIBLE)
                } else {
                    binding!!.tvHint.setVisibility(View.GONE)
                }
            } else {
                binding!!.tvHint.setVisibility(View.GONE)
            }
        } else {
            binding!!.tvHint.setVisibility(View.GONE)
        }
    }

    /**
     * 是否存在已发证的宠物
     */
    private fun hasOneCert(): Boolean {
        // Returns false when the adapter or its data is null, and stops at the first pet whose
        // status is 3 or above.
        if (mAdapterHN != null && mAdapterHN!!.getData() != null) {
            for (petInformationDto in mAdapterHN!!.getData()) {
                if (petInformationDto.petStatus >= 3) {
                    return true
                }
            }
        }
        return false
    }

    override fun initData() {
        fetchPetList()
    }

    private fun setPetInfoData(t: List<PetInformationDto>?) {
        // Replaces the adapter's whole list; the call is skipped when the adapter is null.
        mAdapterHN?.setNewData(t)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initListener() {}

    //添加宠物
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(addPetSuccess: AddPetSuccess) {
        // Every pet-changing event simply refetches the list and then the config, so the title and
        // hint are recomputed from fresh data.
        initData()
    }

    //修改宠物资料
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(editPetInfoSuccess: EditPetInfoSuccess) {
        initData()
    }

    //采集信息成功
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(infoCommitSuccess: InfoCommitSuccessEvent) {
        initData()
    }

    //删除宠物
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(deletePetSuccess: DeletePetSuccess) {
        initData()
    }

    //修改宠物资料
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(modifyPetInfoSuccess: ModifyPetInfoSuccessEvent) {
        initData()
    }

    /**
     * 查询宠物列表
     */
    private fun fetchPetList() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this)
            .petList(model, object : RestCallback<List<PetInformationDto>?>() {
                override fun success(t: List<PetInformationDto>?) {
                    if (t != null) {
                        // A null list keeps the previous adapter data, but the platform fetch
                        // still runs, so the title is recomputed against the old list.
                        setPetInfoData(t)
                    }
                    // Chained here, after setPetInfoData, so that updateTitle counts the newly
                    // loaded pets.
                    fetchPlatformInfo()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    /**
     * 查询平台配置
     */
    private fun fetchPlatformInfo() {
        val model = PlatformInfoModel()
        // The platform configuration is looked up by the logged-in user's cityId, sent as a
        // string.
        model.setId(LocalData.loginUser.cityId.toString())
        RestUtil.getZcbPointApi(this)
            .platformInfo(model, object : RestCallback<PlatformInfoDto?>() {
                override fun success(t: PlatformInfoDto?) {
                    // A null config hides the add action while the hint logic still runs. No error
                    // override is given, so a failed config request leaves the title as it was.
                    updateTitle(t)
                }
            })
    }
}
