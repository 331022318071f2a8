/*
 * Shows a paged list of items fetched with `petbehaviorList` under a fixed `catid` of -1, and
 * supports pull-to-refresh and load-more. `initView` wraps the refresh layout in a
 * loading/empty/retry overlay and wires the adapter to the shared `datas` list. It also registers
 * this fragment as both refresh listeners. `initData`, `onRefresh` and `onLoadMore` all go through
 * `getContentList`, which either replaces or appends the list in place and then switches the
 * overlay. `page` carries the last page number the server returned, and the next load-more request
 * is built from it.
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
import com.velvivio.lbpet.base.LazyFragment
import com.velvivio.lbpet.base.bean.PetBehaviorBean
import com.velvivio.lbpet.base.bean.PetBehaviorItem
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.model.PetbehaviorModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.widgets.dialog.MerCommentDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentHomeTabNewsListBinding
import com.velvivio.zcbproject.operation.ui.adapter.HomeTabNewsListAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener
import kotlin.math.max

class HomeTabNewsListFragment : LazyFragment(),
    OnLoadMoreListener,OnRefreshListener {


    /**
     * Set in `getBindingView`; `initView` and the request callbacks read it, so any access before
     * that assignment throws.
     */
    lateinit var binding:OperationFragmentHomeTabNewsListBinding


    var mAdapter: HomeTabNewsListAdapter?=null
    private var mContext:Context? =null
    /**
     * The adapter holds this same list instance, and `getContentList` mutates it in place before
     * sending range notifications, so the reference must never be replaced.
     */
    val datas: MutableList<PetBehaviorItem> = mutableListOf()
    var merCommentDialog: MerCommentDialog? =null
    /**
     * Last page number reported by the server; a load-more request asks for `page + 1`. For
     * example, if a refresh returns `pageNo` 1, the next load-more asks for 2.
     */
    protected var page = 1
    protected var limit = 10


    companion object{
        fun newInstance():Fragment = HomeTabNewsListFragment()
    }



    override fun getBindingView(): View = OperationFragmentHomeTabNewsListBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun getLayoutId(): Int = R.layout.operation_fragment_home_tab_news_list

    lateinit var mLoadingAndRetryManager: LoadingAndRetryManager
    override fun initView() {
        mContext = context
        // The retry layout's `llAction` view reruns `initData`, so a retry is always a full
        // refresh from page 1.
        mLoadingAndRetryManager = LoadingAndRetryManager.generate(
            binding.subRefreshlayout,
            object : OnLoadingAndRetryListener() {
                override fun generateRetryLayoutId(): Int {
                    return R.layout.operation_scrollable_error_retry
                }

                override fun generateEmptyLayoutId(): Int {
                    return R.layout.operation_scrollable_empty
                }

                override fun generateLoadingLayoutId(): Int {
                    return R.layout.operation_scrollable_loading
                }
                override fun setRetryEvent(retryView: View?) {
                    retryView?.findViewById<View>(R.id.llAction)?.clickWithTrigger {
                        initData()
                    }
                }
            })
        mLoadingAndRetryManager.showLoading()
        binding.rvItems.layoutManager= LinearLayoutManager(mContext)
        binding.rvItems.addItemDecoration(
            ColorItemDecoration(
                mContext, R.color.my_color_f5f5f5, 10f
            )
        )
        // No item animations run for the range notifications sent after each load.
        binding.rvItems.itemAnimator = null
        mAdapter = HomeTabNewsListAdapter(datas)
        // The position indexes `datas` directly, so it relies on the adapter and the list staying
        // in step. `noRepeatClick` is then applied to the clicked view with a 1000 ms window.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = datas.get(position)
            OperationRouter.toXkaArticleDetail(mContext, item.id)
            AppUtil.noRepeatClick(mContext, view, false, 1000L)

        }
        binding.rvItems.adapter = mAdapter
        binding.subRefreshlayout.setOnRefreshListener(this)
        binding.subRefreshlayout.setOnLoadMoreListener(this)
    }

    override fun initData() {
        getContentList(true, binding.subRefreshlayout)
    }

    /**
     * A refresh always requests page 1, while a load-more requests the page after `page`.
     * `refreshLayout` may be null, in which case no refresh or load-more animation is finished.
     */
    private fun getContentList(isRefresh: Boolean, refreshLayout: RefreshLayout?) {
        val map: PetbehaviorModel = PetbehaviorModel()
        map.pageSize = limit
        if (isRefresh) {
            map.pageNo = 1
        } else {
            // Clamps a negative page to 0, so a load-more request never asks for a page below 1.
            if (page < 0) {
                page = 0
            }
            map.pageNo = page + 1
        }

        map.condition["catid"] = -1
        // The full-screen loading overlay appears only when nothing is shown yet, so a refresh or
        // load-more over existing items keeps the list visible.
        if (datas.isEmpty()) mLoadingAndRetryManager.showLoading()
        RestUtil.getZcbPointApi(activity).petbehaviorList(map,object:
            RestCallback<PetBehaviorBean>(){
            override fun success(t: PetBehaviorBean?) {
                t?.let {
                    val data = it.content
                    // Removes then reinserts the whole range. For example, with 10 old items and 8
                    // new ones, rows 0–9 are removed and rows 0–7 inserted.
                    if (isRefresh) {
                        val removePosition = 0
                        val removeSize = datas.size
                        datas.clear()
                        mAdapter?.notifyItemRangeRemoved(removePosition, removeSize)
                        datas.addAll(data)
                        mAdapter?.notifyItemRangeInserted(
                            removePosition, datas.size
                        )
                        refreshLayout?.finishRefresh(true)
                        // Clears any earlier no-more-data state, so load-more works again after a
                        // refresh.
                        binding.subRefreshlayout.resetNoMoreData()
                    } else {
                        // Appends at the old end. For example, with 10 items and a page of 10, the
                        // insert starts at 10 with a count of 10.
                        val insertPosition = datas.size
                        datas.addAll(data)
                        mAdapter?.notifyItemRangeInserted(
                            insertPosition, data.size
                        )
                        // An empty page finishes the load-more with the no-more-data flag set.
                        refreshLayout?.finishLoadMore(0, true, data.isEmpty())
                    }
                    if (datas.isEmpty()) {
                        mLoadingAndRetryManager.showEmpty()
                    } else {
                        mLoadingAndRetryManager.showContent()
                    }
                    page = it.pageNo
                } ?: kotlin.run {
                    if (isRefresh) {
                        refreshLayout?.finishRefresh(true)
                    } else {
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                    if (datas.isEmpty()) mLoadingAndRetryManager.showEmpty()
                }
            }

            // Both finishers are called whichever request failed, and `page` is left unchanged.
            // The retry view replaces the list only when no items are shown.
            override fun error(code: String?, errorMsg: String?) {
                refreshLayout?.finishRefresh(false)
                refreshLayout?.finishLoadMore(false)
                if (datas.isEmpty()) mLoadingAndRetryManager.showRetry()
            }

        })

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Without an activity the refresh is dropped, since the request is built from `activity`.
        if (activity == null) {
            LogUtil.d(" activity is null $this")
            return
        }
        binding.rvItems.scrollToPosition(0)
        getContentList(true, refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getContentList(false, refreshLayout)
    }


}
