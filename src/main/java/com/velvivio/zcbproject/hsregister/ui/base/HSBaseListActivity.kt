/*
 * Provides the shared setup for list screens: one fixed layout with a pull-to-refresh container
 * and a recycler view, plus separate loading, retry and empty layouts. After the parent's
 * initExtView runs, the pull-to-refresh layout is passed to LoadingAndRetryManager.generate. Its
 * listener forwards every layout-id and view-event request back to this activity's getters, so a
 * subclass changes those states by overriding the getters. getLoadingAndRetryManager returns null
 * until that step has run.
 */
package com.velvivio.zcbproject.hsregister.ui.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

abstract class HSBaseListActivity : CommListBaseActivity() {

    /** 加载-重试-空view管理类 */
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
     * A null argument does nothing and leaves any earlier manager in place. Any other value
     * replaces the stored manager, so a second call moves the loading, retry and empty states onto
     * a different container.
     */
    fun initLoadingAndRetryManager(activityOrFragment: Any?) {
        activityOrFragment?.let {
            // The listener object asks the activity for its layouts and view events each time they
            // are needed, so overrides of getRetryLayoutId, getEmptyLayoutId, getLoadingLayoutId,
            // getRetryEvent or getEmptyEvent in a subclass take effect here without changes to
            // this method.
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

                override fun setRetryEvent(retryView: View?) {
                    getRetryEvent(retryView)
                }

                override fun setEmptyEvent(emptyView: View?) {
                    getEmptyEvent(emptyView)
                }

            })
        }
    }

    override fun getPullRefreshLayout(): PullToRefreshLayout {
        return findViewById(R.id.jnPullToRefreshLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.hs_activity_base_refresh_list_layout
    }

    override fun getRetryLayoutId(): Int {
        return R.layout.hs_base_error_retry
    }

    override fun getLoadingLayoutId(): Int {
        return R.layout.hs_base_loading
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.hs_base_empty
    }

    override fun initFirst() {

    }

    override fun getBindingView(): View? {
        return null
    }

}
