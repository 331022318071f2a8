/*
 * Lists transfer posts for the current business city in pages of ten, with pull-to-refresh and
 * load-more, and opens a transfer detail on tap. initView wires the loading, empty and retry
 * wrapper, the list and the refresh listeners. initData, onRefresh and onLoadMore all go through
 * getContentList. getContentList requests a page, replaces or appends rows in datas, ends the
 * gesture, and switches between the loading, empty, retry and content views.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.model.LifeContentConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentHomeTabFindPetListBinding
import com.velvivio.zcbproject.operation.ui.adapter.OtherContentListAdapter
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

/**
 * 同城 - 转让：当前业务城市的转让帖子，下拉刷新、上拉加载，点击进入转让详情
 */
class HomeTabTransferListFragment : CommBaseFragment(), OnLoadMoreListener, OnRefreshListener {
    /**
     * Starts at 0 and is updated only from a successful reply's pageNo, so it always holds the
     * last page the server returned.
     */
    private var page: Int = 0
    private val limit: Int = 10
    /**
     * The adapter renders this same list, so every change here must be followed by
     * notifyDataSetChanged.
     */
    val datas: MutableList<ContentDto> = mutableListOf()
    private var mAdapter: OtherContentListAdapter? = null
    private var mContext: Context? = null
    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null
    /**
     * Assigned in getBindingView. initView and the request callbacks read it, so getBindingView
     * must have run first.
     */
    private lateinit var binding: OperationFragmentHomeTabFindPetListBinding

    override fun getBindingView(): View {
        binding = OperationFragmentHomeTabFindPetListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_home_tab_find_pet_list
    }

    override fun initView() {
        mContext = context
        mLoadingAndRetryManager = LoadingAndRetryManager.generate(
            binding.subRefreshlayout,
            object : OnLoadingAndRetryListener() {
                override fun generateRetryLayoutId(): Int = R.layout.operation_scrollable_error_retry

                override fun generateEmptyLayoutId(): Int = R.layout.operation_scrollable_empty

                override fun generateLoadingLayoutId(): Int = R.layout.operation_scrollable_loading

                override fun setRetryEvent(retryView: View?) {
                    // Retry restarts from page 1 with no refresh layout, so no gesture is
                    // finished.
                    retryView?.findViewById<View>(R.id.llAction)?.setOnClickListener { initData() }
                }
            })
        binding.ivHeader.visibility = View.GONE
        binding.topFilterBar.visibility = View.GONE
        binding.rvItems.layoutManager = LinearLayoutManager(mContext)
        binding.rvItems.addItemDecoration(ColorItemDecoration(mContext, R.color.my_color_f5f5f5, 10f))
        binding.rvItems.itemAnimator = null
        mAdapter = OtherContentListAdapter(datas)
        mAdapter?.setOnItemClickListener { _, view, i ->
            OperationRouter.toTransferDetailActivity(mContext, datas[i].id)
            // Navigation happens first, and AppUtil.noRepeatClick is then called with a 1000 ms
            // interval.
            AppUtil.noRepeatClick(mContext, view, false, 1000L)
        }
        binding.rvItems.adapter = mAdapter
        binding.subRefreshlayout.setOnRefreshListener(this)
        binding.subRefreshlayout.setOnLoadMoreListener(this)
    }

    override fun initData() {
        getContentList(true, null)
    }

    private fun getContentList(isRefresh: Boolean, refreshLayout: RefreshLayout?) {
        val query = PagingModel<LifeContentConditionModel, Void>()
        query.pageSize = limit
        // For example, after pages 1 and 2 have loaded, page is 2 and load-more asks for 3, while
        // a refresh always asks for 1.
        query.pageNo = if (isRefresh) 1 else page + 1
        val city = LocalData.businessCityDto
        val condition = LifeContentConditionModel()
        // Cities that are not open are queried with cityId 0.
        condition.cityId = if (city.isOpenCity) city.id else 0
        query.condition = condition
        // The full-screen loading view appears only while nothing is listed, so refreshing a
        // filled list keeps its rows visible.
        if (datas.isEmpty()) {
            mLoadingAndRetryManager?.showLoading()
        }
        RestUtil.getZcbPointApi(activity).contentTransferPaging(query, object : RestCallback<PageDto<ContentDto>>() {
            override fun success(bean: PageDto<ContentDto>?) {
                if (bean == null) {
                    // A null reply ends the gesture: a refresh counts as successful, and a
                    // load-more marks the list as having no more data.
                    if (isRefresh) refreshLayout?.finishRefresh(true) else refreshLayout?.finishLoadMoreWithNoMoreData()
                    if (datas.isEmpty()) mLoadingAndRetryManager?.showEmpty() else mLoadingAndRetryManager?.showContent()
                    return
                }
                val beans: List<ContentDto> = bean.content ?: emptyList()
                // The branch follows the server's pageNo, not isRefresh, so a reply for page 1
                // always replaces the list.
                if (bean.pageNo == 1) {
                    datas.clear()
                    datas.addAll(beans)
                    mAdapter?.notifyDataSetChanged()
                    refreshLayout?.finishRefresh(true)
                    // Clears a no-more-data state left by an earlier load-more, so reaching the
                    // end can load again.
                    binding.subRefreshlayout.resetNoMoreData()
                } else {
                    datas.addAll(beans)
                    mAdapter?.notifyDataSetChanged()
                    // Zero delay. An empty page sets the no-more-data flag; for example, page 3
                    // returning no items stops further load-more.
                    refreshLayout?.finishLoadMore(0, true, beans.isEmpty())
                }
                if (datas.isEmpty()) mLoadingAndRetryManager?.showEmpty() else mLoadingAndRetryManager?.showContent()
                // Recorded after the rows are updated, so the next load-more asks for pageNo + 1.
                page = bean.pageNo
            }

            override fun error(code: String?, errorMsg: String?) {
                if (datas.isEmpty()) {
                    // When rows are already shown, a failure keeps them and only ends the gesture.
                    mLoadingAndRetryManager?.showRetry()
                }
                refreshLayout?.finishRefresh(false)
                // Both calls are made because the callback does not know which gesture started the
                // request. With a null refreshLayout, as from initData, neither one runs.
                refreshLayout?.finishLoadMore(false)
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Jumps to the top before reloading, so the replaced first page is in view.
        binding.rvItems.scrollToPosition(0)
        getContentList(true, refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getContentList(false, refreshLayout)
    }

    companion object {
        fun newInstance(): Fragment {
            return HomeTabTransferListFragment()
        }
    }
}
