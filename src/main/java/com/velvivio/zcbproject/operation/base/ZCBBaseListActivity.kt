/*
 * Base activity for pull-to-refresh lists that connects a LoadingAndRetryManager to this module's
 * loading, empty and retry layouts. After the superclass sets up the views, initExtView passes the
 * pull-refresh layout to initLoadingAndRetryManager. That method builds the manager with a
 * listener that forwards every layout-id and event callback to this activity's open getters and
 * event methods. Subclasses therefore change the state screens by overriding those getters, not
 * the listener. getLoadingAndRetryManager returns null until setup runs, and stays null if the
 * pull-refresh view is not found.
 */
package com.velvivio.zcbproject.operation.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

abstract class ZCBBaseListActivity : CommListBaseActivity() {

    /**
     * Assigned only when initLoadingAndRetryManager receives a non-null target, so callers of
     * getLoadingAndRetryManager must handle null.
     */
    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null

    override fun getLoadingAndRetryManager(): LoadingAndRetryManager? {
        return mLoadingAndRetryManager
    }

    override fun getRecyclerView(): RecyclerView? {
        return findViewById(R.id.zcbRecyclerView)
    }

    /**
     * 获取视图之后的扩展方法
     */
    override fun initExtView(savedInstanceState: Bundle?) {
        super.initExtView(savedInstanceState)
        // Runs after super.initExtView so the content layout exists when zcbPullToRefreshLayout is
        // looked up; the manager's target is that layout, not the activity.
        initLoadingAndRetryManager(getPullRefreshLayout())
    }

    /**
     * 初始化加载重连管理
     */
    fun initLoadingAndRetryManager(activityOrFragment: Any?) {
        // A null target skips creation and leaves any manager already stored unchanged.
        if (activityOrFragment != null) {
            mLoadingAndRetryManager = LoadingAndRetryManager.generate(
                activityOrFragment,
                object : OnLoadingAndRetryListener() {
                    override fun generateRetryLayoutId(): Int {
                        // Reads the id through the activity's open getter, so a subclass override
                        // decides the layout the manager receives.
                        return this@ZCBBaseListActivity.getRetryLayoutId()
                    }

                    override fun generateEmptyLayoutId(): Int {
                        return this@ZCBBaseListActivity.getEmptyLayoutId()
                    }

                    override fun generateLoadingLayoutId(): Int {
                        return this@ZCBBaseListActivity.getLoadingLayoutId()
                    }

                    override fun setRetryEvent(retryView: View?) {
                        // Forwards the inflated retry view to getRetryEvent, where clicks on it
                        // can be wired.
                        this@ZCBBaseListActivity.getRetryEvent(retryView)
                    }

                    override fun setEmptyEvent(emptyView: View?) {
                        this@ZCBBaseListActivity.getEmptyEvent(emptyView)
                    }
                }
            )
        }
    }

    override fun getPullRefreshLayout(): PullToRefreshLayout? {
        return findViewById(R.id.zcbPullToRefreshLayout)
    }

    /**
     * getRecyclerView and getPullRefreshLayout look up ids inside this layout and return null if
     * it lacks them.
     */
    override fun getLayoutId(): Int {
        return R.layout.operation_activity_base_refresh_list_layout
    }

    override fun getRetryLayoutId(): Int {
        return R.layout.operation_base_error_retry
    }

    override fun getLoadingLayoutId(): Int {
        return R.layout.operation_base_loading
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.operation_base_empty
    }

    /**
     * 获取视图之前的扩展方法
     */
    override fun initFirst() {

    }
}
