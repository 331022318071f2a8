/*
 * Gives list screens a common base on top of CommListBaseActivity: it names the default refresh
 * list layout, finds the RecyclerView and pull-to-refresh layout by id, and wraps the
 * pull-to-refresh layout in a LoadingAndRetryManager. The manager's loading, empty and retry
 * layouts come from the overridable layout getters. Subclasses supply initFirst, paging and the
 * adapter, and reach the manager through getLoadingAndRetryManager.
 */
package com.velvivio.zcbproject.standardregister.ui.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

abstract class STABaseListActivity : CommListBaseActivity() {
    /**
     * This stays null until initLoadingAndRetryManager gets a non-null layout, which is why
     * callers use safe calls on the getter.
     */
    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null
    override fun getLoadingAndRetryManager(): LoadingAndRetryManager? {
        return mLoadingAndRetryManager
    }

    override fun getRecyclerView(): RecyclerView? {
        return findViewById<RecyclerView>(R.id.jnRecyclerView)
    }

    override fun initExtView(savedInstanceState: Bundle?) {
        super.initExtView(savedInstanceState)
        // The manager needs the pull-to-refresh layout to be findable in the current content view.
        // If findViewById returns null, no manager is created and every loading call turns into a
        // no-op.
        initLoadingAndRetryManager(getPullRefreshLayout())
    }

    fun initLoadingAndRetryManager(activityOrFragment: Any?) {
        if (activityOrFragment != null) {
            mLoadingAndRetryManager = LoadingAndRetryManager.generate(
                activityOrFragment,
                object : OnLoadingAndRetryListener() {
                    // Each callback forwards to the activity's own getters and event hooks. A
                    // subclass that overrides getEmptyLayoutId or getRetryEvent therefore changes
                    // what the manager shows without touching this setup.
                    override fun generateRetryLayoutId(): Int {
                        return getRetryLayoutId()
                    }

                    override fun generateEmptyLayoutId(): Int {
                        return getEmptyLayoutId()
                    }

                    override fun generateLoadingLayoutId(): Int {
                        return getLoadingLayoutId()
                    }

                    override fun setRetryEvent(retryView: View?) {
                        getRetryEvent(retryView)
                    }

                    override fun setEmptyEvent(emptyView: View?) {
                        getEmptyEvent(emptyView)
                    }
                })
        }
    }

    override fun getPullRefreshLayout(): PullToRefreshLayout? {
        return findViewById<PullToRefreshLayout>(R.id.jnPullToRefreshLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_activity_base_refresh_list_layout
    }


    override fun getRetryLayoutId(): Int {
        return R.layout.sta_base_error_retry
    }

    override fun getLoadingLayoutId(): Int {
        return R.layout.sta_base_loading
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.sta_base_empty
    }

    override fun initFirst() {

    }

    /**
     * Subclasses that use view binding override this to inflate their binding and return its root.
     */
    override fun getBindingView(): View? {
        return null
    }
}
