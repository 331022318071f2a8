/*
 * Shows a two-column staggered feed of moment content for the current business city, loaded page
 * by page from the server into the datas list. initView registers for bus events, wraps the
 * refresh layout in a loading, empty and retry overlay, and wires the adapter and the refresh
 * listeners. initData, pull-to-refresh, load-more and the retry button all go through
 * getContentList, whose callback replaces the list when the server reports page 1 and appends
 * otherwise, then keeps the returned page number. Bus events insert a newly published item at the
 * top or update like state.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.velvivio.lbpet.base.LazyFragment
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.event.LikeChangeEvent
import com.velvivio.lbpet.base.event.UploadEvent
import com.velvivio.lbpet.base.model.LifeContentConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.StaggeredDividerItemDecoration
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentHomeTabMomentsBinding
import com.velvivio.zcbproject.operation.ui.adapter.ContentListAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.text.DecimalFormat

/**
 * Acts as its own refresh and load-more listener, so both gestures reach getContentList with the
 * refresh layout passed in.
 */
class HomeTabMomentFragment : LazyFragment() ,OnLoadMoreListener ,OnRefreshListener{
    companion object{
        fun newInstance(): Fragment = HomeTabMomentFragment()
    }

    private var mContext: Context?=null
    private var mAdapter: ContentListAdapter? = null
    private lateinit var mLoadingAndRetryManager : LoadingAndRetryManager
    /**
     * Handed to the adapter at construction; the paging callback changes it in place and then
     * tells the adapter which ranges changed.
     */
    val datas : MutableList<MultiItemEntity> = ArrayList()

    /**
     * Last page number the server returned; 0 before any page has loaded.
     */
    protected var page = 0
    /**
     * Page size sent with every request.
     */
    protected var limit: Int = 10

    lateinit var layoutManager: StaggeredGridLayoutManager

    private lateinit var binding: OperationFragmentHomeTabMomentsBinding

    /**
     * Sets binding, which initView, initData and the event handlers all read, so it must run
     * before any of them.
     */
    override fun getBindingView(): View {
        binding = OperationFragmentHomeTabMomentsBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.operation_fragment_home_tab_moments


    override fun initView() {
        // The guard keeps a second initView call from registering twice; onDestroy removes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mContext = context

        mLoadingAndRetryManager = LoadingAndRetryManager.generate(
            binding.subRefreshlayout,
            object : OnLoadingAndRetryListener() {
                override fun generateRetryLayoutId(): Int = R.layout.operation_scrollable_error_retry

                override fun generateEmptyLayoutId(): Int = R.layout.operation_scrollable_empty

                override fun generateLoadingLayoutId(): Int = R.layout.operation_scrollable_loading

                // Retry goes through initData, so it always reloads from page 1.
                override fun setRetryEvent(retryView: View?) {
                    retryView?.findViewById<View>(R.id.llAction)?.clickWithTrigger {
                        initData()
                    }
                }
            })

        mLoadingAndRetryManager.showLoading()

        // GAP_HANDLING_NONE stops items from moving between the two columns after layout, and with
        // the item animator removed, inserts and removals show at once.
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvItems.layoutManager = layoutManager
        binding.rvItems.itemAnimator = null
        binding.rvItems.addItemDecoration(
            StaggeredDividerItemDecoration(
                mContext, 5
            )
        )
        binding.rvItems.setHasFixedSize(true)
        mAdapter = ContentListAdapter(datas)
        // Opens the detail screen only when the tapped item wraps a ContentDto; the noRepeatClick
        // call still runs for every tap.
        mAdapter?.setOnItemClickListener { _, view, position ->
            val bean = mAdapter?.getItem(position)
            if (bean is MultiItemBean<*>) {
                if (bean.dto is ContentDto) {
                    (bean.dto as ContentDto).apply {
                        OperationRouter.toMomentContentDetail(mContext,
                            contentType,id,0,2)
                    }
                }
            }
            AppUtil.noRepeatClick(mContext, view, false, 1000)
        }
        binding.rvItems.adapter = mAdapter

        binding.subRefreshlayout.setOnRefreshListener(this)
        binding.subRefreshlayout.setOnLoadMoreListener(this)
    }

    override fun initData() {
        getContentList(true, binding.subRefreshlayout)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onUploadEvent(e: UploadEvent) {
        // Only events with type 0 are handled; any other type, or any status besides -1, 1 and 2,
        // leaves the view unchanged.
        if (e.type != 0) {
            return
        }
        when (e.status) {
            -1 -> {
                ToastUtils.showToast("发布失败")
                binding.tvUploadingTask.visibility = View.GONE
            }
            1 -> {
                // For example, current 3 of total 8 gives 37.5, and the "##.##" pattern prints at
                // most two decimals, so the label reads 37.5%.
                val percent: Float = e.current * 100f / e.total
                val str = DecimalFormat("##.##").format(percent.toDouble())
                binding.tvUploadingTask.visibility = View.VISIBLE
                binding.tvUploadingTask.text = "正在上传中 ($str%)..."
            }
            2 -> {
                ToastUtils.showToast("发布成功")
                binding.tvUploadingTask.visibility = View.GONE
                // A published item is added at index 0 with its view type computed the same way as
                // for server items, and the overlay switches to content even if the list was
                // empty.
                if (e.model is ContentDto){
                    (e.model as ContentDto).apply {
                        val bean = MultiItemBean<ContentDto>()
                        bean.dto = this
                        bean.itemType = ContentListAdapter.getItemType(contentType, contentImgList, videoDisplayType)
                        LogUtil.d("upload success bean..dto:"+bean.dto+" mAdapter:"+mAdapter)
                        mAdapter?.addData(0,bean)
                        mAdapter?.notifyDataSetChanged()
                        mLoadingAndRetryManager.showContent()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onLikeChangeEvent(e: LikeChangeEvent) {
        mAdapter?.changeLike(e)
    }

    /**
     * When isRefresh is true the request asks for page 1; otherwise it asks for the page after the
     * last one stored, so a first load-more from page 0 requests page 1.
     */
    private fun getContentList(isRefresh: Boolean, refreshLayout: RefreshLayout?) {
        val param: PagingModel<LifeContentConditionModel, Void> = PagingModel()
        param.pageSize = limit
        if (isRefresh) {
            param.pageNo = 1
        } else {
            // A negative stored page is reset to 1, so the next request is for page 2.
            if (page < 0) page = 1
            param.pageNo = page + 1
        }
        var cityId =  LocalData.businessCityDto.id
        // A city that is not open is queried as city 0. A negative id returns here before any
        // request, so no callback runs for this call; the indicators and overlay are settled here.
        if (!LocalData.businessCityDto.isOpenCity) cityId = 0
        if (cityId < 0) {
            refreshLayout?.finishRefresh(false)
            refreshLayout?.finishLoadMore(false)
            if (datas.isEmpty()) {
                mLoadingAndRetryManager.showEmpty()
            }
            return
        }
        val condition = LifeContentConditionModel()
        condition.cityId = cityId

        param.condition = condition
        // The loading overlay appears only when nothing is shown yet; on a refresh of a non-empty
        // list the old items stay visible until the reply arrives.
        if (datas.isEmpty()){
            mLoadingAndRetryManager.showLoading()
        }
        RestUtil.getZcbPointApi(activity)
            .contentMomentPaging(param, object : RestCallback<PageDto<ContentDto>>() {
                override fun success(pageDto: PageDto<ContentDto>?) {
                    if (pageDto != null) {
                        // Each DTO is wrapped with its view type before any list change, so a null
                        // content list yields an empty page.
                        val first: MutableList<MultiItemEntity> = ArrayList()
                        pageDto.content?.forEach { contentDto ->
                            val bean = MultiItemBean<ContentDto>()
                            bean.dto = contentDto
                            bean.itemType = ContentListAdapter.getItemType(contentDto.contentType,contentDto.contentImgList,contentDto.videoDisplayType)
                            first.add(bean)
                        }
                        // The choice between replace and append follows the page number in the
                        // reply, not isRefresh.
                        if (pageDto.pageNo == 1) {
                            val oldSize = datas.size
                            val newSize = first.size
                            datas.clear()
                            // Removal is notified for the old count before the new items go in, so
                            // the adapter never sees both sizes at once.
                            mAdapter?.notifyItemRangeRemoved(0, oldSize)
                            datas.addAll(first)
                            // The new first page is notified as inserted at the top.
                            mAdapter?.notifyItemRangeInserted(0, newSize)
                            refreshLayout?.finishRefresh(true)
                            binding.subRefreshlayout.resetNoMoreData()
                        } else {
                            val oldSize = datas.size
                            datas.addAll(first)
                            mAdapter?.notifyItemRangeInserted(oldSize, first.size)
                            // Finishes the load after 200 ms as a success, and an empty page marks
                            // that there is no more data, which stops further load-more calls
                            // until resetNoMoreData runs after a page-1 reply.
                            refreshLayout?.finishLoadMore(200, true, first.isEmpty())
                        }
                        if (datas.isEmpty()) {
                            mLoadingAndRetryManager.showEmpty()
                        } else {
                            mLoadingAndRetryManager.showContent()
                        }
                        // The stored page only advances on a non-null reply, so after a null reply
                        // or an error the next load-more asks for the same page again.
                        page = pageDto.pageNo
                    } else {
                        // A null reply ends both indicators and marks no more data, leaving the
                        // list as it was.
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                        if (datas.isEmpty()) {
                            mLoadingAndRetryManager.showEmpty()
                        } else {
                            mLoadingAndRetryManager.showContent()
                        }
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    refreshLayout?.finishRefresh(false)
                    refreshLayout?.finishLoadMore(false)
                    // On error, items already shown stay in place; the retry view appears only
                    // when the list is empty.
                    if (datas.isEmpty()) {
                        mLoadingAndRetryManager.showRetry()
                    }
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Without an activity no request is made, because the API is obtained from the activity.
        if (activity == null) {
            LogUtil.d(" activity is null "+this)
            return
        }
        // Scrolls to the top before the first page replaces the list.
        binding.rvItems.scrollToPosition(0)
        getContentList(true, refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses the stored page, so the page requested depends on the last successful reply.
        getContentList(false, refreshLayout)
    }

    /**
     * Unregisters in onDestroy, so events can still reach the handlers between the view being torn
     * down and the fragment being destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
