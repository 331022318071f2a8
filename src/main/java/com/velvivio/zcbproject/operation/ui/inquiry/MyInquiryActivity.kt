/*
 * Shows the user's consultations in a pull-to-refresh list, and from it the user can open one,
 * start a new one or go to the history screen. initView sets up the title bar, the refresh layout,
 * the quick-ask button and an adapter backed by the shared `list`. fetchData fills that list from
 * the server. Pull-to-refresh, retry, returning from another activity and the add/complete
 * EventBus events all call initData, which reloads the whole list. EventBus registration in
 * initView is undone in onDestroy.
 */
package com.velvivio.zcbproject.operation.ui.inquiry

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.ConsultationDto
import com.velvivio.lbpet.base.event.AddInquiryEvent
import com.velvivio.lbpet.base.event.BackHomeEvent
import com.velvivio.lbpet.base.event.CompleteInquiryEvent
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityMyInquiryBinding
import com.velvivio.zcbproject.operation.databinding.OperationLayoutItemMyInquiryBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class MyInquiryActivity : CommBaseActivity(),
    OnRefreshListener, OnLoadMoreListener {
    private lateinit var binding: OperationActivityMyInquiryBinding
    private lateinit var mContext: Context

    /**
     * The adapter's backing data. fetchData clears and refills this same instance, so the adapter
     * sees every change; assigning a new list here would leave the adapter on stale data.
     */
    private val list: MutableList<ConsultationDto> = mutableListOf()
    lateinit var mAdapter: BaseQuickAdapter<ConsultationDto, BaseViewHolder>

    override fun getBindingView(): View {
        binding = OperationActivityMyInquiryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.operation_activity_my_inquiry

    override fun initView() {
        mContext = this
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to this
        // finished activity and can still deliver events to it.
        EventBus.getDefault().register(this)
        binding.titleBar.setTitle("我的问诊")
        binding.titleBar.setRightTextView("问诊记录"){
            OperationRouter.toInquiryHistoryActivity(mContext)
        }

        initLoadingAndRetryManager(binding.refreshlayout)
        binding.refreshlayout.setOnRefreshListener(this)
        binding.refreshlayout.setOnLoadMoreListener(this)

        binding.llQuickAsk.clickWithTrigger {
            // New consultations are capped by the number of rows shown: with 3 or more, a toast is
            // shown and nothing opens. Otherwise the current count is passed on, so 2 rows sends
            // 2.
            if (list.size>=3){
                ToastUtils.showToast("当前进行中问诊较多，请结束问诊后才能发起新的问诊")
                return@clickWithTrigger
            }
            OperationRouter.toAddInquiryActivity(mContext,list.size)
        }

        binding.rvItems.layoutManager = LinearLayoutManager(mContext)
        binding.rvItems.addItemDecoration(
            ColorItemDecoration(
                mContext,
                R.color.transparent,
                10f
            )
        )
        mAdapter =
            object : BaseQuickAdapter<ConsultationDto, BaseViewHolder>(
                R.layout.operation_layout_item_my_inquiry,
                list
            ) {
                override fun convert(helper: BaseViewHolder, item: ConsultationDto) {

                    val binding =
                        OperationLayoutItemMyInquiryBinding.bind(helper.itemView)

                    val instances = GlideUtils.getInstances()

                    instances.loadPetRoundImg(mContext,binding.ivAvator,item.petAttributeDTO?.headId)

                    binding.tvPetName.text = item.petAttributeDTO?.nickname
                    binding.tvStatus.text = item.replyStatusStr
                    binding.tvAskInquery.text = item.content

                    // A replyStatus of 0 shows the waiting label and hides the answer; any other
                    // value shows the answer. Both branches set both views because rows are
                    // recycled.
                    if (item.replyStatus == 0) {
                        binding.tvWaiting.visibility = View.VISIBLE
                        binding.llAnswer.visibility = View.GONE
                    } else {
                        binding.tvWaiting.visibility = View.GONE
                        binding.llAnswer.visibility = View.VISIBLE
                        binding.tvAnswer.text = item.replyContent
                    }

                    // A createTime of zero or less blanks the time. Without this, a recycled row
                    // would keep the previous item's date.
                    if (item.createTime>0){
                        binding.tvTime.text = DateUtil.times2Date(item.createTime)
                    }else{
                        binding.tvTime.text = ""
                    }
                }

            }

        binding.rvItems.adapter = mAdapter
        // getItem can return null for an out-of-range position, so the id is passed on as
        // nullable.
        mAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
            val item: ConsultationDto? = mAdapter.getItem(i)
            OperationRouter.toInquiryDetailActivity(this@MyInquiryActivity, item?.id)
        })
    }

    override fun initData() {
        fetchData()
    }


    private fun fetchData() {
        // The full-screen loading view appears only when there is nothing to show yet. A refresh
        // with rows already listed keeps the content and relies on the refresh header instead.
        if (list.isEmpty()) {
            loadingAndRetryManager.showLoading()
        }
        RestUtil.getZcbPointApi(mContext)
            .consultationListByUser(BaseReq(), object : RestCallback<List<ConsultationDto>>() {
                override fun success(t: List<ConsultationDto>?) {
                    if (t != null) {
                        list.clear()
                        list.addAll(t)
                        mAdapter.notifyDataSetChanged()

                        if (list.size > 0) {
                            loadingAndRetryManager.showContent()
                        } else {
                            loadingAndRetryManager.showEmpty()
                        }
                    }

                    // A null or empty result closes the activity. For example, after the last open
                    // consultation completes, the reload returns an empty list and the screen
                    // finishes, even though showEmpty ran just above.
                    if (t==null || t.size<=0){
                        finish()
                    }

                    // Both are called so the indicator stops whichever gesture started the
                    // request.
                    binding.refreshlayout.finishRefresh()
                    binding.refreshlayout.finishLoadMore()

                }

                override fun error(code: String?, errorMsg: String?) {
                    // The retry view replaces the content even when rows were already loaded; its
                    // retry action goes through retryRefresh to initData.
                    loadingAndRetryManager.showRetry()
                    binding.refreshlayout.finishRefresh()
                    binding.refreshlayout.finishLoadMore()
                }
            })
    }

    override fun retryRefresh() {
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    /**
     * fetchData always replaces the whole list, so load-more has nothing to append.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onCompleteInquiryEvent(event: CompleteInquiryEvent) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onAddInquiryEvent(event: AddInquiryEvent) {
        initData()
    }

    /**
     * Going back home closes this screen whatever state its list is in.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onBackHomeEvent(event: BackHomeEvent) {
        LogUtil.d("===tester 返回首页")
        finish()
    }

    /**
     * The list is reloaded after any returning activity, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        initData()

    }
}
