/*
 * Shows the signed-in user's pets in a list and decides whether an add-pet button and a hint
 * appear. The screen has two chained requests. The pet-list request fills MyPetListAdapter, and
 * only after it succeeds is the platform-info request sent. The platform reply is then checked
 * against the adapter's current rows to set the title-bar button and the hint. The activity
 * registers with EventBus in initView and unregisters in onDestroy. While registered, each of five
 * pet or info events reruns the whole load.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalritra.restlib.RestCallback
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
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcbproject.dzregister.ui.adapter.MyPetListAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

@Route(path = "/dz/mypet/list")
class DZMyPetListActivity : CommBaseActivity() {
    /**
     * Built in setupRecyclerView. Until then it is null, so every adapter?. call elsewhere does
     * nothing.
     */
    private var adapter: MyPetListAdapter? = null
    /**
     * Holds views found by getCachedView, keyed by view id, for the life of the activity.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Sends an empty PetInformationModel. On success with null data the old rows stay, but
     * platform info still loads. On error only a toast appears, platform info is not requested,
     * and the buttons keep their previous state.
     */
    private fun loadPetList() {
        val bean  = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(bean, object : RestCallback<List<PetInformationDto>>() {
            public override fun success(data: List<PetInformationDto>?) {
                if (data != null) {
                    // The list must be replaced before loadPlatformInfo, because updateButtons
                    // reads the adapter's rows and count.
                    updateList(data)
                }
                loadPlatformInfo()
            }

            public override fun error(code: String, msg: String) {
                ToastUtils.showToast(msg)
            }
        })
    }

    /**
     * Every event handler below calls this, so each event triggers a full reload of both the list
     * and the platform info.
     */
    override fun initData() {
        loadPetList()
    }

    override fun getLayoutId(): Int {
        return  R.layout.dz_activity_my_pet_list
    }

    /**
     * The adapter is created here. A list result applied before initView runs would find a null
     * adapter and be dropped.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        setupTitleBar()
        setupRecyclerView()
        setupListeners()
    }

    /**
     * All five handlers run on the main thread, and each differs only in the event type it
     * receives.
     */
    @Subscribe(threadMode= ThreadMode.MainThread)
    fun onDataSynEvent(event: AddPetSuccess) {
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so a destroyed activity stops receiving reload
        // events.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode= ThreadMode.MainThread)
    fun onDataSynEvent(event: EditPetInfoSuccess) {
        initData()
    }

    @Subscribe(threadMode= ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        initData()
    }

    @Subscribe(threadMode= ThreadMode.MainThread)
    fun onDataSynEvent(event: DeletePetSuccess) {
        initData()
    }

    @Subscribe(threadMode= ThreadMode.MainThread)
    fun onDataSynEvent(event: ModifyPetInfoSuccessEvent) {
        initData()
    }

    private fun loadPlatformInfo() {
        val requestDto = PlatformInfoModel()
        // The id sent is the logged-in user's cityId, converted to a string.
        requestDto.id = LocalData.getLoginUser().cityId.toString()
        // Only success is overridden. A null reply reaches updateButtons, which treats it as
        // "cannot add more".
        RestUtil.getZcbPointApi(this).platformInfo(requestDto, object : RestCallback<PlatformInfoDto>() {
            public override fun success(data: PlatformInfoDto?) {
                updateButtons(data)
            }
        })
    }




    /**
     * True as soon as any loaded pet has status 3 or higher. Returns false for an empty list or
     * before the adapter exists.
     */
    private fun hasRegisteredPet(): Boolean {
        val petList: MutableList<PetInformationDto>? = adapter?.getData()
        if (petList != null) {
            for (petInfo in petList) {
                if (petInfo.getPetStatus() >= 3) {
                    return true
                }
            }
        }
        return false
    }

    private fun setupRecyclerView() {
        (getCachedView(R.id.rvItems) as RecyclerView).layoutManager = LinearLayoutManager(this)
        // The adapter starts empty, and rows arrive later through setNewData in updateList.
        val petInfoList: MutableList<PetInformationDto> = ArrayList()
        adapter = MyPetListAdapter(petInfoList)
        (getCachedView(R.id.rvItems) as RecyclerView).setAdapter(adapter)
    }

    private fun setupTitleBar() {
        (getCachedView(R.id.titleBar) as CustomTitleBar).setTitle("我的宠物")
        // The description text view is made visible only when the configured text differs from "".
        // The text is passed through StringUtils.ToDBC before display. Otherwise tvContent keeps
        // its layout visibility.
        if ("" != LocalData.getAppConfig().myPetDescriptionInfo) {
            (getCachedView(R.id.tvContent) as TextView).setVisibility(View.VISIBLE)
            (getCachedView(R.id.tvContent) as TextView).setText(
                StringUtils.ToDBC(
                    LocalData.getAppConfig().myPetDescriptionInfo
                )
            )
        }
    }


    private fun updateList(list: List<PetInformationDto>?) {
        adapter?.setNewData(list)
    }

    /**
     * The add button appears only when hasPet and canAddMore are both true. Example: platform max
     * 3, with two rows and one of them at status 3, shows the button. With max 2 and two rows, the
     * title's right text is cleared.
     */
    private fun updateButtons(platformInfo: PlatformInfoDto?) {
        val hasPet = hasRegisteredPet()
        // A null platformInfo gives false. Otherwise the platform's register maximum must be
        // strictly greater than the adapter's item count.
        val canAddMore = platformInfo?.let {
            val maxPets = it.getPetRegisterMax()
            val currentCount = adapter?.getItemCount() ?: 0
            return@let maxPets > currentCount
        } ?: false

        // 1. 动态处理标题栏右侧按钮
        if (!hasPet || !canAddMore) {
            (getCachedView(R.id.titleBar) as CustomTitleBar)
                .setRightTextView("", null)
        } else {
            (getCachedView(R.id.titleBar) as CustomTitleBar)
                .setRightTextView("添加宠物") { view: View? -> onAddPetClick(this, view) }
        }

        // 2. 动态处理底部提示文本
        if (adapter?.getItemCount() == 1 &&
            (adapter?.getItem(0)?.getPetStatus() ?: 0) < 3) {
            // This branch runs only when there is exactly one row and its status is below 3 (a
            // null first item counts as 0). The hint then follows the same hasPet/canAddMore test
            // as the title button. Every other case hides the hint.
            if (!hasPet || !canAddMore) {
                (getCachedView(R.id.tvHint) as TextView).setVisibility(View.GONE)
            } else {
                (getCachedView(R.id.tvHint) as TextView).setVisibility(View.VISIBLE)
            }
        } else {
            (getCachedView(R.id.tvHint) as TextView).setVisibility(View.GONE)
        }
    }

    companion object {
        /**
         * The activity is passed in explicitly and the clicked view is ignored. This call opens
         * the pet screen through ZCBRouter.
         */
        private fun onAddPetClick(activity: DZMyPetListActivity, v: View?) {
            ZCBRouter.toMyPetUI(activity)
        }
    }

    private fun setupListeners() {
    }

    // 获取已缓存的View（findViewById的缓存版）
    fun getCachedView(id: Int): View? {
        // A non-null findViewById result is stored and returned on later calls. A null result is
        // not cached, so the lookup is retried next time.
        return viewCache.get(id) ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }
}
