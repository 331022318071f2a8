/*
 * Gives list screens built on CommListBaseActivity their layout, RecyclerView, pull-to-refresh
 * view, and loading, empty and retry layouts. During initExtView it builds a
 * LoadingAndRetryManager over the pull-to-refresh view. The manager is wired to this activity's
 * own layout-id getters and to its getRetryEvent and getEmptyEvent handlers. Subclasses can
 * override any of these to change what the manager shows and how it responds.
 */
package com.velvivio.zcbproject.yyregister.ui.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

abstract class YYBaseListActivity : CommListBaseActivity() {

    /**
     * This stays null until initLoadingAndRetryManager runs with a non-null target. It also stays
     * null if that call never happens, and callers of getLoadingAndRetryManager must handle that.
     */
    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null

    /**
     * 请求的LoadingView的展示与隐藏
     */
    override fun getLoadingAndRetryManager(): LoadingAndRetryManager? {
        return mLoadingAndRetryManager
    }

    /**
     * 获取RecyclerView
     */
    override fun getRecyclerView(): RecyclerView? {
        // The view is looked up in the layout from getLayoutId, and the result is null if that
        // layout has no view with this id.
        return findViewById(R.id.jnRecyclerView)
    }

    /**
     * 获取下拉刷新控件
     */
    override fun getPullRefreshLayout(): PullToRefreshLayout? {
        return findViewById(R.id.jnPullToRefreshLayout)
    }

    /**
     * 获取根布局资源ID
     */
    override fun getLayoutId(): Int {
        return R.layout.yy_activity_base_refresh_list_layout
    }

    /**
     * 初始化扩展控件，在下拉刷新控件上挂载Loading和Retry管理
     */
    override fun initExtView(savedInstanceState: Bundle?) {
        super.initExtView(savedInstanceState)
        // The manager wraps whatever getPullRefreshLayout returns. If the lookup finds nothing, no
        // manager is created.
        initLoadingAndRetryManager(getPullRefreshLayout())
    }

    /**
     * 第一次进界面
     */
    override fun initFirst() {
    }

    /**
     * 错误界面的资源ID
     */
    override fun getRetryLayoutId(): Int {
        return R.layout.yy_base_error_retry
    }

    /**
     * 加载的资源ID
     */
    override fun getLoadingLayoutId(): Int {
        return R.layout.yy_base_loading
    }

    /**
     * 空界面的资源ID
     */
    override fun getEmptyLayoutId(): Int {
        return R.layout.yy_base_empty
    }

    /**
     * 获取绑定的布局View
     */
    override fun getBindingView(): View? {
        return null
    }

    /**
     * Loading和Retry以及Empty的管理
     * @param activityOrFragment
     */
    fun initLoadingAndRetryManager(activityOrFragment: Any?) {
        if (activityOrFragment != null) {
            // Calling this again replaces any earlier manager. Each callback forwards to an open
            // method of this activity rather than to fixed values, so subclass overrides take
            // effect.
            mLoadingAndRetryManager = LoadingAndRetryManager.generate(activityOrFragment, object : OnLoadingAndRetryListener() {
                override fun generateRetryLayoutId(): Int {
                    return getRetryLayoutId()
                }

                override fun generateEmptyLayoutId(): Int {
                    return getEmptyLayoutId()
                }

                override fun generateLoadingLayoutId(): Int {
                    return getLoadingLayoutId()
                }

                // A tap on the retry view is handled by getRetryEvent, and setEmptyEvent below
                // forwards to getEmptyEvent in the same way.
                override fun setRetryEvent(retryView: View) {
                    getRetryEvent(retryView)
                }

                override fun setEmptyEvent(emptyView: View) {
                    getEmptyEvent(emptyView)
                }
            })
        }
    }
}
