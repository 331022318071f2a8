/*
 * Builds a list screen on CommListBaseActivity by supplying the layout, the RecyclerView and the
 * pull-to-refresh view found in that layout, and the loading, retry and empty layouts. During
 * initExtView the pull-to-refresh view is passed to LoadingAndRetryManager.generate with a
 * listener that asks this activity's getters for each layout and event. Subclasses change those
 * states by overriding getRetryLayoutId, getEmptyLayoutId, getLoadingLayoutId or the event hooks.
 * Until initExtView has run, getLoadingAndRetryManager returns null.
 */
package com.velvivio.zcbproject.whregister.ui.base

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

/**
 * 公共的列表界面，具有下拉刷新和异常界面状态管理
 */
abstract class WHBaseListActivity : CommListBaseActivity() {
    //异常界面状态管理
    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null

    /**
     * Returns null until initLoadingAndRetryManager has received a non-null target, so callers
     * must handle a missing manager.
     */
    override fun getLoadingAndRetryManager(): LoadingAndRetryManager? =
        mLoadingAndRetryManager

    /**
     * Looked up by id in the current content view on every call, so it is null before the layout
     * is set or if the layout has no R.id.recyclerView.
     */
    override fun getRecyclerView(): RecyclerView? =
        findViewById<RecyclerView>(R.id.recyclerView)

    override fun initExtView(savedInstanceState: Bundle?) {
        // The manager wraps getPullRefreshLayout, so the layout must contain
        // R.id.pullToRefreshLayout. If findViewById finds none, it returns null and no manager is
        // made.
        super.initExtView(savedInstanceState)
        // 初始化异常界面状态管理
        initLoadingAndRetryManager(getPullRefreshLayout())
    }

    /**
     * Takes Any? because generate accepts the target untyped. A null target leaves the field
     * unchanged instead of clearing it, and calling this again replaces the previous manager.
     */
    fun initLoadingAndRetryManager(activityOrFragment: Any?) {
        if (null != activityOrFragment) {
            mLoadingAndRetryManager = LoadingAndRetryManager.generate(
                activityOrFragment,
                object : OnLoadingAndRetryListener() {
                    // Each layout id is read through the activity's overridable getter at the
                    // moment the manager asks for it, so subclass overrides take effect.
                    override fun generateRetryLayoutId(): Int =
                        this@WHBaseListActivity.getRetryLayoutId()

                    override fun generateEmptyLayoutId(): Int =
                        this@WHBaseListActivity.getEmptyLayoutId()

                    override fun generateLoadingLayoutId(): Int =
                        this@WHBaseListActivity.getLoadingLayoutId()

                    // Click handling for the retry and empty views comes from getRetryEvent and
                    // getEmptyEvent on the base class.
                    override fun setRetryEvent(retryView: View) {
                        this@WHBaseListActivity.getRetryEvent(retryView)
                    }

                    override fun setEmptyEvent(emptyView: View) {
                        this@WHBaseListActivity.getEmptyEvent(emptyView)
                    }
                })


        }
    }

    /**
     * Also looked up by id on every call; initExtView wraps this view.
     */
    override fun getPullRefreshLayout(): PullToRefreshLayout? =
        findViewById<PullToRefreshLayout>(R.id.pullToRefreshLayout)


    override fun initFirst() {

    }

    /**
     * 设置页面layout
     */
    override fun getLayoutId(): Int {
        // This layout must contain R.id.recyclerView and R.id.pullToRefreshLayout, because both
        // lookups above depend on them.
        return R.layout.wh_activity_base_refresh_list_layout
    }

    override fun getRetryLayoutId(): Int {
        return R.layout.wh_base_error_retry
    }

    override fun getLoadingLayoutId(): Int {
        return R.layout.wh_base_loading
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.wh_base_empty
    }


    override fun getBindingView(): View? {
        return null
    }


}
