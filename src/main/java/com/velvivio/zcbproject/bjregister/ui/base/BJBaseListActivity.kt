/*
 * Supplies the shared pieces of a pull-to-refresh list screen on top of CommListBaseActivity: the
 * layout, the pull-to-refresh container and RecyclerView looked up by id, and the empty, loading
 * and retry layouts. Views are found once and cached in viewCache. initExtView builds the
 * LoadingAndRetryManager around the pull-to-refresh container, and the base class can then get it
 * from getLoadingAndRetryManager.
 */
package com.velvivio.zcbproject.bjregister.ui.base

import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.jfpull.pulltorefresh.PullableRecyclerView
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

abstract class BJBaseListActivity : CommListBaseActivity() {

    private val viewCache = mutableMapOf<Int, View>()
    private var retryView: LoadingAndRetryManager? = null

    override fun getLayoutId(): Int {
      return  R.layout.bj_activity_base_refresh_list_layout
    }

    override fun getLoadingAndRetryManager(): LoadingAndRetryManager? {
        return retryView
    }
    override fun getEmptyLayoutId() = R.layout.bj_base_empty
    override fun getLoadingLayoutId() = R.layout.bj_base_loading
    override fun getRetryLayoutId() = R.layout.bj_base_error_retry

    override fun getPullRefreshLayout(): PullToRefreshLayout {
        // The layout must contain jnPullToRefreshLayout; a null lookup fails this cast to a
        // non-null type.
        return getCachedView(R.id.jnPullToRefreshLayout) as PullToRefreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return getCachedView(R.id.jnRecyclerView) as PullableRecyclerView
    }

    override fun initExtView(savedInstanceState: Bundle?) {
        super.initExtView(savedInstanceState)
        // retryView stays null until this runs, so getLoadingAndRetryManager returns null before initView.
        setupRetryView(getPullRefreshLayout())


    }

    override fun initFirst() {
    }
    open fun getCachedView(@IdRes id: Int): View? {
        // A found view is cached for later calls. When findViewById returns null, the non-local
        // return exits without storing anything, so the next call searches again.
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }


    fun setupRetryView(target: Any?) {
        // A null target leaves retryView unchanged.
        if (target == null) return

        // The listener calls back into this activity's overridable getters and event hooks, so a
        // subclass that overrides getEmptyLayoutId or getRetryEvent changes what the manager shows
        // and does.
        retryView = LoadingAndRetryManager.generate(target, object : OnLoadingAndRetryListener() {
            override fun generateEmptyLayoutId(): Int = this@BJBaseListActivity.getEmptyLayoutId()
            override fun generateLoadingLayoutId(): Int = this@BJBaseListActivity.getLoadingLayoutId()
            override fun generateRetryLayoutId(): Int = this@BJBaseListActivity.getRetryLayoutId()

            override fun setRetryEvent(view: View) {
                this@BJBaseListActivity.getRetryEvent(view)
            }

            override fun setEmptyEvent(view: View) {
                this@BJBaseListActivity.getEmptyEvent(view)
            }
        })
    }


}
