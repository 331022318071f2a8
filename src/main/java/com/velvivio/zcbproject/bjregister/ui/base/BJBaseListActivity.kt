package com.velvivio.zcbproject.bjregister.ui.base

import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.jfpull.pulltorefresh.PullableRecyclerView
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.widgets.retryview.RetryLayout
import com.velvivio.zcj_common_libs.widgets.retryview.RetryViewCallback

/**
 * List screen base that supplies the shared refresh-list layout, a view lookup cache and the retry
 * layout.
 */
abstract class BJBaseListActivity : CommListBaseActivity() {

    private val viewCache = mutableMapOf<Int, View>()
    private var retryView: RetryLayout? = null

    override fun getLayoutId(): Int {
      return  R.layout.bj_activity_base_refresh_list_layout
    }

    override fun getRetryLayout(): RetryLayout? {
        return retryView
    }
    open fun getEmptyLayoutRes() = R.layout.bj_base_empty
    open fun getLoadingLayoutRes() = R.layout.bj_base_loading
    open fun getErrorLayoutRes() = R.layout.bj_base_error_retry

    override fun getRefreshLayout(): PullToRefreshLayout {
        // Throws if the layout has no view with this id, because the null result is cast to a
        // non-null type.
        return getCachedView(R.id.jnPullToRefreshLayout) as PullToRefreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return getCachedView(R.id.jnRecyclerView) as PullableRecyclerView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // retryView stays null until this runs, so getRetryLayout returns null before initView.
        setupRetryView(getRefreshLayout())


    }

    override fun loadData() {
    }
    open fun getCachedView(@IdRes id: Int): View? {
        // A missing id returns null from this function and is not cached, so a later call looks it
        // up again; found views are stored and reused.
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }


    fun setupRetryView(target: Any?) {
        if (target == null) return

        // The callback calls the open getters each time, so subclasses can override the empty,
        // loading and error layouts.
        retryView = RetryLayout.create(target, object : RetryViewCallback {
            override fun getEmptyLayoutRes(): Int = this@BJBaseListActivity.getEmptyLayoutRes()
            override fun getLoadingLayoutRes(): Int = this@BJBaseListActivity.getLoadingLayoutRes()
            override fun getErrorLayoutRes(): Int = this@BJBaseListActivity.getErrorLayoutRes()

            override fun onErrorRetry(view: View) {
                this@BJBaseListActivity.onErrorRetryClick(view)
            }

            override fun onEmptyRetry(view: View) {
                this@BJBaseListActivity.onEmptyRetryClick(view)
            }
        })
    }


}
