/*
 * Lists the user's electronic immune certificates and reloads them whenever an
 * ElectronicImmuneCommitSuccessEvent is posted. initView registers with EventBus, sets up the list
 * and the title bar, and attaches the loading/retry manager to llContent. initData then runs the
 * first fetch. Each fetch first shows the loading state, requests one page of up to 500 items, and
 * ends in either the content state or the empty state. onDestroy removes the EventBus registration
 * made in initView.
 */
package com.velvivio.zcbproject.standardregister.ui.immunity

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.ElectronicImmuneDTO
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.event.ElectronicImmuneCommitSuccessEvent
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.PetQuarantineConditionModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityElectronicImmuneListBinding
import com.velvivio.zcbproject.standardregister.ui.adapter.MyElectronicImmuneListAdapter

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * @description 电子免疫证列表页
 */
class STAElectronicImmuneListActivity : CommBaseActivity() {

    private lateinit var binding: StaActivityElectronicImmuneListBinding

    /**
     * Starts with an empty list, and its data is replaced on each successful non-empty fetch.
     */
    private val mAdapter: MyElectronicImmuneListAdapter by lazy { MyElectronicImmuneListAdapter(ArrayList()) }

    override fun getBindingView(): View {
        binding = StaActivityElectronicImmuneListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_activity_electronic_immune_list
    }

    /**
     * Assigned at the start of initView, before initTitle builds the click handler that reads it.
     */
    private lateinit var mContext: Context

    override fun initView() {
        mContext = this
        // This registration is paired with the unregister in onDestroy. Without that, the default
        // bus would keep a reference to the destroyed activity.
        EventBus.getDefault().register(this)

        //初始化RecyclerView
        initRecyclerView()
        // 初始化Title
        initTitle()
    }

    override fun initData() {
        fetchElectronicImmuneList()
    }

    private fun initRecyclerView() {
        binding.rvItems.layoutManager = LinearLayoutManager(this@STAElectronicImmuneListActivity)
        binding.rvItems.adapter = mAdapter
    }

    private fun initTitle() {
        binding.titleBar.setTitle("免疫证")

        binding.titleBar.setRightTextView("继续申请免疫证") {
            StandardRouter.toElectronicImmuneStep1Activity(mContext)
        }

        // The manager is set up here because every fetch calls showLoading on it, so initView must
        // run before initData.
        initLoadingAndRetryManager(binding.llContent)
    }

    private fun fetchElectronicImmuneList() {
        loadingAndRetryManager.showLoading()

        val model = PagingModel<PetQuarantineConditionModel, Unit>().apply {
            // Only page 1 is ever requested, so records beyond the first 500 are never loaded by
            // this screen.
            pageSize = 500
            pageNo = 1

        }
        RestUtil.getPolicePointApi(this)
                .electronicImmunePageing(model, object : RestCallback<PageDto<ElectronicImmuneDTO>?>() {
                    override fun success(t: PageDto<ElectronicImmuneDTO>?) {
                        // A null page, null content or an empty list all lead to the empty state.
                        // Only a list with at least one item replaces the adapter data and shows
                        // the content.
                        if (t != null && t.content != null && t.content.size > 0) {
                            mAdapter.setNewData(t.content)
                            loadingAndRetryManager.showContent()
                        } else {
                            loadingAndRetryManager.showEmpty()
                        }
                    }

                    override fun error(code: String, errorMsg: String) {
                        // On error a toast is shown and the loading state is replaced by the empty state.
                        ToastUtils.showToast(errorMsg)
                        loadingAndRetryManager.showEmpty()
                    }
                })
    }

    /**
     * The MainThread mode runs this handler on the UI thread whatever thread posts the event. Each
     * event triggers a full reload, which shows the loading state again.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ElectronicImmuneCommitSuccessEvent) {
        fetchElectronicImmuneList()
    }


    override fun onDestroy() {
        // Unregistering happens before super.onDestroy, so no event reaches this activity once it
        // is being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
