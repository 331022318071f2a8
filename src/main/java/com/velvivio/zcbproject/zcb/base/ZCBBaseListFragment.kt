/*
 * A base list fragment for a pull-to-refresh list screen: it supplies the layout ids for the list,
 * empty, loading and error states, and caches view lookups by id. During initExtView it finds the
 * pull-to-refresh layout through that cache and wraps it in a RetryLayout, whose callbacks call
 * back into this fragment. The cache is emptied in onDestroyView.
 */
package com.velvivio.zcbproject.zcb.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.jfpull.pulltorefresh.PullableRecyclerView
import com.velvivio.lbpet.base.CommListBaseFragment
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.widgets.retryview.RetryLayout
import com.velvivio.zcj_common_libs.widgets.retryview.RetryViewCallback

abstract class ZCBBaseListFragment : CommListBaseFragment() {

    /**
     * Stays null unless initRetryView receives a non-null layout.
     */
    private var retryView: RetryLayout? = null
    @JvmField
    var viewCache = mutableMapOf<Int, View>()

    fun initRetryView(refreshLayout: Any?) {
        if (refreshLayout != null) {
            // Each callback forwards to the fragment's own method, so a subclass that overrides a
            // layout id, getRetryEvent or getEmptyEvent changes what the RetryLayout shows or
            // does.
            retryView = RetryLayout.create(
                refreshLayout,
                object : RetryViewCallback {
                    override fun getEmptyLayoutId(): Int {
                        return this@ZCBBaseListFragment.getEmptyLayoutId()
                    }

                    override fun getLoadingLayoutId(): Int {
                        return this@ZCBBaseListFragment.getLoadingLayoutId()
                    }

                    override fun getErrorLayoutId(): Int {
                        return this@ZCBBaseListFragment.getErrorLayoutId()
                    }

                    override fun onRetryClick(v: View?) {
                        this@ZCBBaseListFragment.getRetryEvent(v)
                    }

                    override fun onEmptyClick(v: View?) {
                        this@ZCBBaseListFragment.getEmptyEvent(v)
                    }
                })
        }
    }

    fun getRetryView(): RetryLayout? {
        return retryView
    }

    override fun getPullRefreshLayout(): PullToRefreshLayout? {
        return findCachedViewById(R.id.zcbPullToRefreshLayout) as PullToRefreshLayout?
    }

    override fun initExtView(savedInstanceState: Bundle?) {
        super.initExtView(savedInstanceState)
        // If the current layout has no zcbPullToRefreshLayout, null is passed and no retry view is
        // created.
        initRetryView(getPullRefreshLayout())
    }

    override fun getRecyclerView(): RecyclerView? {
        return findCachedViewById(R.id.zcbRecyclerView) as PullableRecyclerView?
    }

    override fun getEmptyLayoutId() = R.layout.operation_base_empty

    override fun getLayoutId() = R.layout.operation_activity_base_refresh_list

    override fun getLoadingLayoutId() = R.layout.operation_base_loading

    open fun getErrorLayoutId() = R.layout.operation_base_error_retry

    fun clearViewCache() {
        viewCache.clear()
    }

    open fun findCachedViewById(id: Int): View? {
        // Only successful lookups are stored, so an id that is missing now, or asked for before
        // the view exists, is looked up again on the next call.
        var iv = viewCache[id]
        if (iv != null) return iv
        iv = view?.findViewById(id)
        iv?.let { viewCache[id] = it }
        return iv
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache here keeps the next view hierarchy from being served views from the
        // destroyed one.
        clearViewCache()
    }
}
