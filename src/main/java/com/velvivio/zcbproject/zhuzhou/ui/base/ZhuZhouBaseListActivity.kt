/*
 * Base for this module's list screens. It finds the recycler and pull-to-refresh views by id,
 * names the module's list, retry, loading and empty layouts, and wraps the pull-to-refresh layout
 * in a loading/retry manager. initExtView runs the parent setup first and only then builds that
 * manager. The manager's listener calls back into this class's layout getters and retry/empty
 * hooks, so overriding one of them in a subclass changes what the manager shows.
 */
package com.velvivio.zcbproject.zhuzhou.ui.base

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

abstract class ZhuZhouBaseListActivity: CommListBaseActivity() {

    /**
     * Stays null until initLoadingAndRetryManager runs with a non-null target, which is why
     * callers reach it through a safe call.
     */
    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null

    override fun getLoadingAndRetryManager(): LoadingAndRetryManager? {
        return mLoadingAndRetryManager
    }

    override fun getRecyclerView(): RecyclerView {
       return findViewById(R.id.jnRecyclerView)
    }

    override fun initExtView(savedInstanceState: Bundle?) {
        super.initExtView(savedInstanceState)
        initLoadingAndRetryManager(getPullRefreshLayout())
    }

    /**
     * A null argument leaves the stored manager as it was; each non-null call builds a new manager
     * and replaces the previous one.
     */
    fun initLoadingAndRetryManager(activityOrFragment: Any?){
        if (activityOrFragment != null) {
            val loadingAndRetryManager = LoadingAndRetryManager.generate(activityOrFragment, object :
                OnLoadingAndRetryListener(){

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
            mLoadingAndRetryManager = loadingAndRetryManager
        }
    }

    /**
     * The inflated content must contain this id and jnRecyclerView for the list and its refresh
     * handling to be found.
     */
    override fun getPullRefreshLayout(): PullToRefreshLayout {
        return findViewById(R.id.jnPullToRefreshLayout)
    }

    override fun getLayoutId(): Int {
       return R.layout.zhuzhou_activity_base_refresh_list_layout
    }

    override fun getRetryLayoutId(): Int {
        return R.layout.zhuzhou_base_error_retry
    }

    override fun getLoadingLayoutId(): Int {
        return R.layout.zhuzhou_base_loading
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.zhuzhou_base_empty
    }

    /**
     * Returns no view here; both subclasses shown inflate their own binding in this method and
     * return its root.
     */
    override fun getBindingView(): View? {
        return null
    }

    override fun initFirst() {

    }

}
