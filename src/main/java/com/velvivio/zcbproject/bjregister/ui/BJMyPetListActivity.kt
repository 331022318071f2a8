package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PlatformInfoDto
import com.velvivio.zcbproject.common.event.AddPetSuccess
import com.velvivio.zcbproject.common.event.DeletePetSuccess
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.PlatformInfoModel
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.bjregister.ui.adapter.BJMyPetListAdapter

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import cn.zalritra.restlib.RestCallback

import kotlinx.android.synthetic.main.bj_activity_my_pet_list.*

/**
 * 北京地区 - 我的犬只列表页面
 *
 * 先加载犬只列表，再查询平台信息，根据是否存在已登记犬只及最大登记数
 * 控制标题栏"添加犬只"按钮和 tvHint 提示的显示；
 * 收到犬只新增、编辑、信息提交、删除、修改事件后重新加载。
 */
@Route(path = "/bj/mypet/list")
class BJMyPetListActivity : CommBaseActivity() {

    private var adapter: BJMyPetListAdapter? = null

    override fun getLayoutId(): Int = R.layout.bj_activity_my_pet_list

    override fun initView() {
        // Registration here is paired with the unregister in onDestroy; every @Subscribe handler
        // below relies on it to reload the list.
        EventBus.getDefault().register(this)
        initTitleAndDescription()
        initRecycler()
        initListeners()
    }

    override fun initData() {
        loadPetList()
    }

    private fun initTitleAndDescription() {
        titleBar.setTitle("我的犬只")
        val localData = LocalData
        val desc = localData.appConfig.myPetDescriptionInfo
        // An empty description leaves tvContent at the visibility set in the layout; the text is
        // rendered as HTML.
        if (desc != "") {
            tvContent.visibility = View.VISIBLE
            tvContent.text = StringUtils.formatHtml(desc)
        }
    }

    private fun initRecycler() {
        val dataList = ArrayList<PetInformationDto>()
        adapter = BJMyPetListAdapter(dataList)
        rvItems.layoutManager = LinearLayoutManager(this)
        rvItems.adapter = adapter
    }

    private fun initListeners() {
    }

    /**
     * 是否已登记犬只（petStatus > 2 表示已登记）
     */
    private fun hasRegisteredPet(): Boolean {
        // 遍历当前数据判断是否存在已登记犬只状态。
        adapter?.data?.let { list ->
            for (pet in list) {
                // Status 3, 4 and 10 all count as registered here. Statuses 0–2 do not.
                if (pet.petStatus > 2) return true
            }
        }
        return false
    }

    private fun loadPetList() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this@BJMyPetListActivity)
            .petList(model, object : RestCallback<List<PetInformationDto>>() {
                override fun success(result: List<PetInformationDto>?) {
                    // A null result keeps the previous list, but platform info is still queried
                    // against it.
                    result?.let { updatePetList(it) }
                    // Platform info is requested only after the list arrives, because
                    // updateActionState reads the adapter's itemCount and petStatus. If the list
                    // call fails, the action state is not recomputed.
                    loadPlatformInfo()
                }

                override fun error(errCode: String?, errDesc: String?) {
                    ToastUtils.showToast(errDesc)
                }
            })
    }

    private fun updatePetList(list: List<PetInformationDto>) {
        adapter?.setNewData(list)
    }

    private fun loadPlatformInfo() {
        val model = PlatformInfoModel()
        // The platform is looked up by the logged-in user's cityId, sent as a string.
        model.id = LocalData.loginUser.cityId.toString()
        RestUtil.getZcbPointApi(this@BJMyPetListActivity)
            .platformInfo(model, object : RestCallback<PlatformInfoDto>() {
                override fun success(result: PlatformInfoDto?) {
                    updateActionState(result)
                }
            })
    }

    /**
     * petRegisterMax > adapter.itemCount 才能显示添加（petRegisterMax <= adapter.itemCount 不允许再添加）
     */
    private fun updateActionState(platformInfo: PlatformInfoDto?) {
        val hasRegistered = hasRegisteredPet()
        // Example: petRegisterMax 3 with 2 items in the list allows adding; with 3 items it does
        // not. Null platform info never allows adding.
        val canAdd = platformInfo != null && platformInfo.petRegisterMax > (adapter?.itemCount ?: 0)

        // 标题栏添加犬只：条件：hasRegistered=true && platformInfo != null && petRegisterMax > adapter.itemCount
        if (hasRegistered && canAdd) {
            titleBar.setRightTextView("添加犬只") {
                ZCBRouter.toMyPetUI(this@BJMyPetListActivity)
            }
        } else {
            // Empty text with a null action clears a previously shown add button after a reload.
            titleBar.setRightTextView("", null)
        }

        // tvHint（底部提示文字）：条件：列表仅 1 只犬且 petStatus < 3 且 hasRegistered=true 且可继续添加
        val currentAdapter = adapter
        if (currentAdapter != null && currentAdapter.itemCount == 1) {
            val firstPet = currentAdapter.getItem(0)
            // A null first item is treated as status 0.
            val petStatus = firstPet?.petStatus ?: 0
            if (petStatus < 3) {
                if (hasRegistered && canAdd) {
                    tvHint.visibility = View.VISIBLE
                } else {
                    tvHint.visibility = View.GONE
                }
                return
            }
        }
        // Every path that does not return above hides the hint, so a stale hint never survives a
        // reload.
        tvHint.visibility = View.GONE
    }

    /**
     * 收到添加犬只成功后刷新
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: AddPetSuccess) {
        // Each event handler goes through refreshData, which reloads the list and then the
        // platform info, in that order.
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 收到编辑犬只信息成功后刷新
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: EditPetInfoSuccess) {
        refreshData()
    }

    /**
     * 信息提交成功后刷新
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        refreshData()
    }

    /**
     * 删除犬只成功后刷新
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DeletePetSuccess) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ModifyPetInfoSuccessEvent) {
        refreshData()
    }
}
