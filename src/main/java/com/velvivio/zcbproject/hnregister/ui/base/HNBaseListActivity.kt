/*
 * Adds list-screen plumbing on top of CommListBaseActivity: it fixes the layout, looks up the
 * recycler view and pull-to-refresh layout by id, and supplies this module's loading, empty and
 * retry layouts. After the parent's initExtView runs, a LoadingAndRetryManager is generated around
 * the pull-to-refresh layout. Its listener calls back into this class's overridable getters for
 * layout ids and for retry or empty view setup, so a subclass changes those states by overriding
 * the getters, not by touching the manager.
 */
package com.velvivio.zcbproject.hnregister.ui.base

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

/**
 * 列表通用父类
 */
abstract class HNBaseListActivity : CommListBaseActivity() {

    /**
     * Stays null until initLoadingAndRetryManager receives a non-null target, and
     * getLoadingAndRetryManager returns it unchanged, so any caller before that point gets null.
     */
    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null


    override fun getLoadingAndRetryManager(): LoadingAndRetryManager? {
        return mLoadingAndRetryManager
    }

    override fun getRecyclerView(): RecyclerView? {
        return findViewById(R.id.jnRecyclerView)
    }

    override fun getLayoutId(): Int {
        return R.layout.hn_activity_base_refresh_list_layout
    }

    override fun initExtView(savedInstanceState: Bundle?) {
        super.initExtView(savedInstanceState)
        // Runs after the parent's setup. If jnPullToRefreshLayout is not found, findViewById
        // yields null and no manager is created.
        initLoadingAndRetryManager(getPullRefreshLayout())
    }


    /**
     * 初始化返回错误
     */
    fun initLoadingAndRetryManager(activityOrFragment: Any?) {
        // A null target leaves any manager created earlier in place.
        if (activityOrFragment != null) {
            mLoadingAndRetryManager = LoadingAndRetryManager.generate(activityOrFragment!!,
                object : OnLoadingAndRetryListener() {
                    // Each callback goes through this activity's getters, so the manager receives
                    // subclass overrides of these layout ids and event hooks.
                    override fun generateRetryLayoutId(): Int = getRetryLayoutId()

                    override fun generateEmptyLayoutId(): Int = getEmptyLayoutId()

                    override fun generateLoadingLayoutId(): Int = getLoadingLayoutId()

                    override fun setRetryEvent(retryView: View) {
                        getRetryEvent(retryView)
                    }

                    override fun setEmptyEvent(emptyView: View) {
                        getEmptyEvent(emptyView)
                    }
                }
            )
        }
    }

    override fun getPullRefreshLayout(): PullToRefreshLayout? = findViewById(R.id.jnPullToRefreshLayout)

    override fun initFirst() {
        // nothing
    }

    override fun getBindingView(): View? = null


    /**
     * 失败Layout
     */
    override fun getRetryLayoutId(): Int {
        return R.layout.hn_base_error_retry
    }

    /**
     * loading Layout
     */
    override fun getLoadingLayoutId(): Int {
        return R.layout.hn_base_loading
    }

    /**
     * 空数据
     */
    override fun getEmptyLayoutId(): Int {
        return R.layout.hn_base_empty
    }


}
