/*
 * Fragment version of the paged-list base. During onViewCreated it connects the RecyclerView and
 * the pull-to-refresh layout, installs a custom load-more footer and a ClassicsHeader, and sends
 * pulls to onChildOnRefresh and onChildOnLoadMore. The subclass reports results through
 * setResultData, which updates total, the adapter contents, the load-more finish state and the
 * empty or content view. page, total, limit and isErr are the state shared between the pull
 * listener and setResultData. Unlike the activity, a load-more pull while isErr is set also moves
 * page back by one.
 */
package com.velvivio.lbpet.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.scwang.smart.refresh.header.ClassicsHeader
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager

abstract class CommListBaseFragment : CommBaseFragment() {
    /*
     *****************************************【变量】*****************************************
     */
    /**
     * 当前页
     */
    protected var page = 1

    /**
     * 总数
     */
    protected var total // 总数
            = 0

    /**
     * 每页显示条数
     */
    protected var limit = 20

    /**
     * 请求返回顺利过来还是走错误，并为做相应处理
     */
    protected var isErr = false
    protected var mAdapter: BaseQuickAdapter<*, *>? = null

    /**
     * Left empty here because all list setup is done in onViewCreated.
     */
    override fun initView() {}
    override fun initData() {}

    /**
     * 返回数据集
     */
    protected abstract fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder>

    /**
     * 样式布局
     */
    open val layoutManager: RecyclerView.LayoutManager?
        get() = LinearLayoutManager(activity)

    /**
     * ItemDecoration
     */
    open val itemDecoration: RecyclerView.ItemDecoration?
        get() = null

    /**
     * RecyclerView
     */
    abstract fun getRecyclerView(): RecyclerView?

    /**
     * RefreshLayout
     */
    abstract fun getPullRefreshLayout(): PullToRefreshLayout?

    /**
     * 获取输入参数
     */
    open fun getBundleArgs() {}

    /**
     * LoadingAndRetryManager空布局等
     */
    abstract fun getLoadingAndRetryManager(): LoadingAndRetryManager?

    /**
     * 初始化其他视图
     */
    open fun initExtView(savedInstanceState: Bundle?) { // init view

    }

    /**
     * 下拉刷新，子类必须重写该方法
     */
    protected abstract fun onChildOnRefresh()

    /**
     * 加载更多，子类必须重写该方法
     */
    protected abstract fun onChildOnLoadMore()
    /**
     * All list setup runs before super.onViewCreated. initExtView comes first so the subclass can
     * prepare its views before getRecyclerView and getPullRefreshLayout are called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initExtView(savedInstanceState)
        getBundleArgs()

        getPullRefreshLayout()?.setPullUpEnable(true) // 针对部分头部需要固定，不随内部滚动而改变的需要将其设置为false
        getPullRefreshLayout()?.setPullDownEnable(true)  // 针对部分头部需要固定，不随内部滚动而改变的需要将其设置为false
        // The footer is inflated with the layout as parent so it gets layout params, but it is not
        // attached here. setCustomLoadmoreView receives the view.
        getPullRefreshLayout()?.setCustomLoadmoreView(LayoutInflater.from(context).inflate(R.layout.base_custom_loadmore_footer,getPullRefreshLayout() as ViewGroup?,false));
        // Replaces the layout's refresh header with a ClassicsHeader.
        getPullRefreshLayout()?.setCustomRefreshView(ClassicsHeader(context));
        setUpView()
        // initFirst runs after the pull listener is installed, so it can start the first load.
        initFirst()
        initMapView(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 初始化RecyclerView
     */
    private fun setUpView() {
        mAdapter = getAdapter()
        // Here only the RecyclerView is checked, so the adapter is attached even when it is null.
        if (getRecyclerView() != null) {
            getRecyclerView()?.setAdapter(mAdapter)
        } else {
            LogUtil.e("parameter is null")
        }

        // init RecyclerView
        getRecyclerView()?.setLayoutManager(layoutManager)
        // itemDecoration is read twice, so an override that builds a new object on each read adds
        // a different instance from the one that was checked.
        if (itemDecoration != null) {
            getRecyclerView()?.addItemDecoration(itemDecoration!!)// 设置分割线
        }
        getPullRefreshLayout()?.setOnPullListener(object : PullToRefreshLayout.OnPullListener {
            override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
                // page is reset before the hook runs, so the subclass requests page 1.
                page = 1
                isErr = false // 刷新时重置，防止是错误
                onChildOnRefresh()
            }

            override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
                // The last page is the one that reaches total: total 25 with limit 20 ends after
                // page 2. With total 0 loading ends at once.
                if (page * limit >= total) { //判断是否请求越界
                    pullToRefreshLayout.loadmoreFinish(2)
                } else {
                    // After a failure one pull is spent reporting it and clearing isErr, and page
                    // steps back so the next pull requests the failed page again. page is raised
                    // before onChildOnLoadMore so the subclass requests the new page.
                    if (!isErr) {
                        page++
                        onChildOnLoadMore()
                    } else {
                        pullToRefreshLayout.loadmoreFinish(1)
                        isErr = false
                        // The guard keeps page from going below 1 when the failure happened on the
                        // first page.
                        if (page > 1) page--
                        LogUtil.e("network_err")
                    }

                }
            }
        })
    }

    /**
     * 设置请求返回结果数据
     *
     * @param datas  返回数据集
     * @param resultTotal  总条数
     * @param isIndexPage 是否首页
     */
    protected fun setResultData(datas: List<MultiItemEntity>, resultTotal: Int, isIndexPage: Boolean) {
        // Each response replaces total, and the page checks below use that new value.
        this.total = resultTotal
        // The first page replaces the list, while later pages are appended.
        if (isIndexPage) {
            getAdapter().setNewData(datas)
        } else {
            getAdapter().addData(datas)
        }
        // The check uses the whole adapter list, so an empty later page after earlier data still
        // shows the content view.
        if (getAdapter().data.size == 0) { // 如果没有数据显示空
            getLoadingAndRetryManager()?.showEmpty()
        } else {
            // With limit 20 and total 35, page 1 gives 20 < 35, so it finishes with code 0. Page 2
            // gives 40 >= 35, so it finishes with code 2, the same code onLoadMore uses once the
            // data is exhausted.
            if (page * limit >= total) { //判断是否请求越界
                getPullRefreshLayout()?.loadmoreFinish(2)
            } else {
                getPullRefreshLayout()?.loadmoreFinish(0)
            }
            getLoadingAndRetryManager()?.showContent()
        }
    }



    /**
     * 子类实现
     */
    protected open fun initFirst() {
    }


    /*****************************************【空、加载、错误页】*****************************************************/
    /**
     * 获取空页面事件
     */
    protected open fun getEmptyEvent(emptyView: View?) {}

    /**
     * 重试事件处理
     */
    fun retryEvent() {
        // Retry calls the refresh hook directly, without resetting page or isErr.
        onChildOnRefresh()
    }

    /**
     * 获取重试事件
     */
    protected fun getRetryEvent(retryView: View?) {
        retryView?.setOnClickListener {
            // The loading view is shown first so that it stays visible while the refresh request
            // runs.
            getLoadingAndRetryManager()?.showLoading()
            retryEvent()
        }
    }

    abstract fun getEmptyLayoutId(): Int
    abstract fun getRetryLayoutId(): Int
    abstract fun getLoadingLayoutId(): Int

}
