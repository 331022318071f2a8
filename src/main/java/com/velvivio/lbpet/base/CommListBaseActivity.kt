/*
 * Base activity for paged lists. It builds the content view, connects the RecyclerView and the
 * pull-to-refresh layout, and turns pull gestures into the subclass hooks onChildOnRefresh and
 * onChildOnLoadMore. The subclass loads the data and reports back through setResultData or
 * setResultError. Those two methods update total, the adapter contents, the load-more finish state
 * and the loading, empty or retry view. page, total, limit and isErr are shared between the pull
 * listener and these callbacks, so page must already hold the requested page when a result
 * arrives.
 */
package com.velvivio.lbpet.base

import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.gyf.immersionbar.ImmersionBar
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager

abstract class CommListBaseActivity : AppCompatActivity() {
    /**
     * 当前页
     */
    var page = 1
        /**
         * Subclasses write page and anyone can read it. It starts at 1 and every refresh path
         * resets it to 1.
         */
        protected set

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

    /**
     * 默认显示loading
     */
    private var showLoading = true
    /**
     * Filled from getAdapter() in setUpView, so it stays null until onCreate has run.
     */
    var mAdapter: BaseQuickAdapter<*, *>? = null
        protected set

    private var mErrorTv: TextView? = null

    /**
     * 设置是否显示loading
     */
    fun setShowLoading(show: Boolean) {
        showLoading = show
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature has to be requested before any content is added, so this comes before
        // super.onCreate and setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        initImmersionBar()
        super.onCreate(savedInstanceState)
        initBaseOnCreate(savedInstanceState)
    }

    protected fun setStatusBarDarkFont(isDarkFont: Boolean) {
        ImmersionBar.with(this)
                .statusBarDarkFont(isDarkFont, 0.2f)
                .init()

    }

    protected fun initImmersionBar() {
        setStatusBarDarkFont(true)
    }

    private fun initBaseOnCreate(savedInstanceState: Bundle?) {
        // A non-null binding view takes precedence, and getLayoutId is only used when
        // getBindingView returns null.
        val bindingView = getBindingView()
        if (bindingView != null) {
            setContentView(bindingView)
        } else {
            setContentView(getLayoutId())
        }
        // The order matters: the content view exists before initExtView and getBundleArgs, and the
        // pull listener is installed before initFirst, so initFirst can start the first load.
        initExtView(savedInstanceState)
        getBundleArgs()
        // Both directions are enabled on every create, so a subclass that needs them off must call
        // setPullUpEnable or setPullDownEnable after this, for example in initFirst.
        getPullRefreshLayout()?.setPullUpEnable(true) // 针对部分头部需要固定，不随内部滚动而改变的需要将其设置为false
        getPullRefreshLayout()?.setPullDownEnable(true)
        setUpView()
        initFirst()
    }

    /**
     * 是否开启上拉加载更多功能
     *
     * @param enable true:开启；false:关闭
     */
    fun setPullUpEnable(enable: Boolean) {
        getPullRefreshLayout()?.setPullUpEnable(enable)
    }

    /**
     * 是否开启下拉刷新功能
     *
     * @param enable true:开启；false:关闭
     */
    fun setPullDownEnable(enable: Boolean) {
        getPullRefreshLayout()?.setPullDownEnable(enable)
    }

    /**
     * 初始化RecyclerView
     */
    private fun setUpView() {
        mAdapter = getAdapter()
        // The adapter is attached only when both it and the RecyclerView exist, but the layout
        // manager and item decoration below are still applied.
        if (mAdapter != null && getRecyclerView() != null) {
            getRecyclerView()?.setAdapter(mAdapter)
        } else {
            LogUtil.e("parameter is null")
        }

        // init RecyclerView
        val layoutManager = getLayoutManager()
        // If getLayoutManager is overridden to return null, no layout manager is set here.
        if (layoutManager != null) {
            getRecyclerView()?.setLayoutManager(layoutManager)
        }
        val itemDecoration = getItemDecoration()
        if (itemDecoration != null) {
            getRecyclerView()?.addItemDecoration(itemDecoration!!)// 设置分割线
        }

        // 加载更多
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
                    // While isErr is true the pull is used up: load-more finishes with code 1, the
                    // flag is cleared and page is left unchanged, so the following pull requests
                    // the next page normally.
                    if (!isErr) {
                        page++
                        onChildOnLoadMore()
                    } else {
                        pullToRefreshLayout.loadmoreFinish(1)
                        isErr = false
                        LogUtil.e("network_err")
                    }

                }
            }
        })
    }

    /**
     * 下拉刷新
     */
    fun baseRefresh() {
        // Does the same as a pull-down refresh but is triggered from code, without a gesture on
        // the layout.
        page = 1
        isErr = false // 刷新时重置，防止是错误
        onChildOnRefresh()
    }

    /**
     * 设置请求返回结果数据
     *
     * @param datas  返回数据集
     * @param resultTotal  总条数
     * @param isIndexPage 是否首页
     */
    fun setResultData(datas: List<MultiItemEntity>, resultTotal: Int, isIndexPage: Boolean) {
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
     * 返回数据集
     */
    protected abstract fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder>

    /**
     * 样式布局
     */
    open fun getLayoutManager(): RecyclerView.LayoutManager? = LinearLayoutManager(this)

    /**
     * ItemDecoration
     */
    open fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * RecyclerView
     */
    abstract fun getRecyclerView(): RecyclerView?

    /**
     * PullLayout
     */
    abstract fun getPullRefreshLayout(): PullToRefreshLayout?

    /**
     * 获取输入参数
     */
    open fun getBundleArgs() {}

    /**
     * 获取布局id
     *
     * @return layoutId
     */
    abstract fun getLayoutId(): Int

    /**
     * bindingView 布局
     */
    open fun getBindingView(): View? = null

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
     * 子类实现
     */
    protected open fun initFirst() {
    }

    /**
     * 首次刷新调用
     */
    private fun firstRefresh() {
    }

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

    /**
     * 空视图
     */
    abstract fun getEmptyLayoutId(): Int

    /**
     * 重试视图
     */
    abstract fun getRetryLayoutId(): Int

    /**
     * loading视图
     */
    abstract fun getLoadingLayoutId(): Int

    /**
     * 设置默认空页面显示信息
     */
    fun setDefaultEmptyTextView(content: String) {
        mErrorTv?.text = content
    }

    /**
     * 接口返回错误信息提示
     */
    protected
    fun setResultError(code: String, error: String) {
        // The refresh is finished with code 2 whatever page failed.
        getPullRefreshLayout()?.refreshFinish(2)
        mErrorTv?.text = error
        // The retry view only replaces the list when the first page fails. A failed later page
        // keeps the rows already loaded.
        if (getLoadingAndRetryManager() != null && page == 1) {
            getLoadingAndRetryManager()?.showRetry()
        }
        // A failed later page undoes the increment from onLoadMore, so the next pull asks for it again.
        if (page > 1) {
            // Uses the same finish code 1 as the error branch in onLoadMore.
            getPullRefreshLayout()?.loadmoreFinish(1)
            page--
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
