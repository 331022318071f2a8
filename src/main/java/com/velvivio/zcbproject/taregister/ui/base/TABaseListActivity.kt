/*
 * Supplies the layout, the pull-to-refresh and list views and the empty, loading and retry layouts
 * that the parent list activity asks for. After the parent's initExtView runs, it wraps the
 * refresh layout in a LoadingAndRetryManager. That manager's listener sends layout-id requests and
 * retry and empty events back to this activity's overridable methods. getLoadingAndRetryManager
 * returns null until setupRetryView has received a non-null view.
 */
package com.velvivio.zcbproject.taregister.ui.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.jfpull.pulltorefresh.PullableRecyclerView
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

abstract class TABaseListActivity : CommListBaseActivity() {

    /**
     * Stays null until setupRetryView gets a non-null view, and is replaced each time that method
     * succeeds.
     */
    private var retryView: LoadingAndRetryManager? = null
    override fun getLoadingAndRetryManager(): LoadingAndRetryManager? {
        return retryView
    }

    override fun getLayoutId(): Int {
        return R.layout.ta_activity_base_refresh_list_layout
    }

    override fun getPullRefreshLayout(): PullToRefreshLayout? {
        return findViewById(R.id.jnPullToRefreshLayout)
    }

    override fun getRecyclerView(): RecyclerView? {
        // The view is looked up as a PullableRecyclerView but handed to the parent as a plain
        // RecyclerView.
        return findViewById<PullableRecyclerView>(R.id.jnRecyclerView)
    }

    override fun initExtView(savedInstanceState: Bundle?) {
        super.initExtView(savedInstanceState)
        // Runs after the parent's setup. If the layout has no jnPullToRefreshLayout, findViewById
        // gives null and no manager is created.
        setupRetryView(getPullRefreshLayout())
    }

    override fun initFirst() {
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.ta_base_empty
    }

    /**
     * 布局加载动画，默认加载中布局
     */
    override fun getLoadingLayoutId(): Int {
        return R.layout.ta_base_loading
    }

    override fun getRetryLayoutId(): Int {
        return R.layout.ta_base_error_retry
    }

    /**
     * The listener calls the get*LayoutId and get*Event methods each time the manager asks, so
     * subclass overrides of them take effect. A null argument leaves retryView unchanged.
     */
    fun setupRetryView(refreshLayout: Any?) {
        refreshLayout?.let {
            retryView = LoadingAndRetryManager.generate(it, object : OnLoadingAndRetryListener() {
                override fun generateEmptyLayoutId(): Int {
                    return getEmptyLayoutId()
                }

                override fun generateLoadingLayoutId(): Int {
                    return getLoadingLayoutId()
                }

                override fun generateRetryLayoutId(): Int {
                    return getRetryLayoutId()
                }

                override fun setRetryEvent(retryView: View?) {
                    getRetryEvent(retryView)
                }

                override fun setEmptyEvent(retryView: View?) {
                    getEmptyEvent(retryView)
                }
            })
        }
    }

}
