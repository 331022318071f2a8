/*
 * Shows the user's guardian pets as a list and marks the pet whose number arrived as key_pet_no as
 * selected. initView injects that extra, registers with EventBus, builds the title bar and list,
 * and shows the loading state. initData fetches the pets and refills mData, the list the adapter
 * holds, then switches to the content, empty or retry view. Tapping a pet posts two events and
 * opens the main route, and an EditPetInfoSuccess event reloads the list.
 */
package com.velvivio.zcbproject.operation.ui.card

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.event.ToCardPlusPetInfoEvent
import com.velvivio.lbpet.base.event.ToMainTabEvent
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationCarPetListLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.MonitorCardPetListAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class CardMonitorPetListActivity : CommBaseActivity() {

    @JvmField
    var key_pet_no: String = ""

    private lateinit var binding: OperationCarPetListLayoutBinding

    /**
     * The adapter holds this same instance, so initData clears and refills it in place and then
     * notifies the adapter.
     */
    var mData: MutableList<SelectPetBean> = mutableListOf()


    override fun getBindingView(): View {
        binding= OperationCarPetListLayoutBinding.inflate(layoutInflater)
        return  binding.root
    }

    override fun getLayoutId(): Int = R.layout.operation_car_pet_list_layout

    /**
     * 初始化视图
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        // Needed for onDataSynEvent to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        binding.customTitleBar.setBack {
            finish()
        }
        binding.customTitleBar.setRightTextView("添加宠物"){
            OperationRouter.toSetPetNicenameUI(this, 2, null)
        }
        binding.customTitleBar.setTitle("我的宠物")
        binding.customTitleBar.setTitleBold()
        initRecycleView()
        initLoadingAndRetryManager(binding.Root)
        // Stays up until the initData callback shows the content, empty or retry view.
        loadingAndRetryManager.showLoading()
    }

    /**
     * 加载适配器
     */
    lateinit var adapter: MonitorCardPetListAdapter
    private fun initRecycleView() {
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        adapter = MonitorCardPetListAdapter(mData)
        binding.recycleView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(ToMainTabEvent(1))
            EventBus.getDefault().post(ToCardPlusPetInfoEvent(mData.get(position).petNo,""))
            ARouter.getInstance().build("/app/zcb/main").navigation(this@CardMonitorPetListActivity)
        }
    }

    fun convertPetInfomation(selectPetBean: SelectPetBean):InformationDto{
        var dto=InformationDto()
        dto.nickname=selectPetBean.nickname
        // A null birthday becomes 0.
        dto.birthday=selectPetBean.birthday?.toLong()?:0
        dto.breed=selectPetBean.breed
        dto.cardNo=selectPetBean.cardNo
        dto.cardVersion=selectPetBean.cardVersion
        dto.headId=selectPetBean.headId
        dto.color=selectPetBean.color
        dto.sex= selectPetBean.sex
        dto.purpose=selectPetBean.purpose
        dto.petType=selectPetBean.petType
        return dto
    }

    /**
     * 加载数据
     */
    override fun initData() {
        RestUtil.getZcbPointApi(this).getGuardianPetList(BaseReq(),object : RestCallback<List<SelectPetBean>>() {
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                loadingAndRetryManager.showRetry()
            }
            override fun success(it: List<SelectPetBean>?) {
                // Cleared first, so a null or empty response leaves no stale pets behind the empty
                // view.
                mData.clear()
                if (it != null && it.isNotEmpty()) {
                    loadingAndRetryManager.showContent()
                    mData.addAll(it)
                    // Exactly the pets whose petNo equals key_pet_no are marked: with key_pet_no
                    // "P2" and pets P1 and P2, only P2 is selected, and any earlier selection is
                    // reset.
                    for (item in mData) {
                        if (item.petNo == key_pet_no) {
                            item.isSelect = true
                        } else {
                            item.isSelect = false
                        }
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    loadingAndRetryManager.showEmpty()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: EditPetInfoSuccess) {
        initData()
    }
}
