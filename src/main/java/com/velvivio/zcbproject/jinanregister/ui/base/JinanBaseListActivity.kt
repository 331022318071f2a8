/*
 * Supplies a base list screen on top of CommListBaseActivity: the page layout, RecyclerView,
 * pull-to-refresh view, and the loading, empty and retry layouts all come from fixed resources of
 * this module. In initExtView, after the parent's setup, a LoadingAndRetryManager is generated
 * around the pull-to-refresh layout. Its listener forwards layout-id and view-event requests back
 * to this activity's getters. Until then getLoadingAndRetryManager returns null.
 */
package com.velvivio.zcbproject.jinanregister.ui.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

/**
 * 描述：列表带刷新/加载控件的一般列表
 */
abstract class JinanBaseListActivity: CommListBaseActivity() {
    /**
     * Stays null until initLoadingAndRetryManager is called with a non-null target.
     */
    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null
    override fun getLoadingAndRetryManager(): LoadingAndRetryManager? {
        return mLoadingAndRetryManager
    }

    override fun getRecyclerView(): RecyclerView {
        // The view is looked up on every call, so it is found only once the layout from
        // getLayoutId is in place.
        return findViewById(R.id.jnRecyclerView)
    }


    /**
     * Left empty, so this class adds no work at this hook.
     */
    override fun initFirst() {

    }

    override fun initExtView(savedInstanceState: Bundle?) {
        super.initExtView(savedInstanceState)
        // Runs after super.initExtView, and the manager is generated around the pull-to-refresh
        // layout rather than the activity itself.
        initLoadingAndRetryManager(getPullRefreshLayout())
    }

    /**
     * 初始化布局加载显示管理器
     */
    fun initLoadingAndRetryManager(activityOrFragment: Any?) {
        // A null target leaves any earlier manager unchanged.
        if (activityOrFragment != null) {
            mLoadingAndRetryManager =
                LoadingAndRetryManager.generate(activityOrFragment, object : OnLoadingAndRetryListener() {
                    override fun generateRetryLayoutId(): Int {
                        return this@JinanBaseListActivity.getRetryLayoutId()
                    }

                    override fun generateEmptyLayoutId(): Int {
                        return this@JinanBaseListActivity.getEmptyLayoutId()
                    }

                    override fun generateLoadingLayoutId(): Int {
                        return this@JinanBaseListActivity.getLoadingLayoutId()
                    }

                    override fun setRetryEvent(retry_view: View) {
                        this@JinanBaseListActivity.getRetryEvent(retry_view)
                    }

                    override fun setEmptyEvent(empty_view: View) {
                        this@JinanBaseListActivity.getEmptyEvent(empty_view)
                    }
                })
        }
    }

    override fun getPullRefreshLayout(): PullToRefreshLayout {
        return findViewById(R.id.jnPullToRefreshLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_base_refresh_list_layout
    }

    override fun getRetryLayoutId(): Int {
        return R.layout.jinan_base_error_retry
    }

    override fun getLoadingLayoutId(): Int {
        return R.layout.jinan_base_loading
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.jinan_base_empty
    }

    /**
     * Returns null, so this class hands no binding view to its parent.
     */
    override fun getBindingView(): View? {
        return null
    }
}
