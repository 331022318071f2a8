package com.velvivio.zcbproject.dzregister.ui.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.jfpull.pulltorefresh.PullableRecyclerView
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.widgets.retryview.RetryLayout
import com.velvivio.zcj_common_libs.widgets.retryview.RetryViewCallback

/**
 * 带有上拉下拉刷新的列表页面抽象基类
 */
abstract class DZBaseListActivity : CommListBaseActivity() {
    /**
     * Stays null until setupRetryView receives a non-null target.
     */
    private var retryViewHelper: RetryLayout? = null

    override val retryLayout: RetryLayout?
        get() = retryViewHelper

    override val refreshLayout: PullToRefreshLayout?
        /**
         * 上拉下拉刷新布局
         */
        get() = findViewById(R.id.pullToRefreshLayout)

    override val recyclerView: RecyclerView?
        /**
         * recyclerview获取
         */
        get() = findViewById<PullableRecyclerView>(R.id.recyclerView)

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The retry layer wraps the pull-to-refresh layout; if the layout has no
        // pullToRefreshLayout, retryLayout stays null.
        setupRetryView(refreshLayout)
    }

    /**
     * No extra work is needed when loading starts.
     */
    override fun onLoadStarted() {}

    override fun getLayoutId(): Int {
        return R.layout.dz_activity_base_refresh_list_layout
    }

    /**
     * The callback reads the open layout-id getters on each call, so a subclass overriding them
     * changes which views are shown.
     */
    fun setupRetryView(obj: Any?) {
        if (obj != null) {
            retryViewHelper = RetryLayout.attach(obj, object : RetryViewCallback {
                override fun emptyLayout(): Int {
                    return emptyLayoutId
                }

                override fun loadingLayout(): Int {
                    return loadingLayoutId
                }

                override fun errorLayout(): Int {
                    return errorLayoutId
                }

                override fun onRetryClick(view: View) {
                    this@DZBaseListActivity.onRetry(view)
                }

                override fun onErrorClick(view: View) {
                    this@DZBaseListActivity.onErrorRetry(view)
                }
            })
        }
    }

    /**
     * Subclasses override these three getters to customise the empty, loading and error views.
     */
    open val emptyLayoutId: Int
        get() = R.layout.dz_base_empty

    open val loadingLayoutId: Int
        get() = R.layout.dz_base_loading

    open val errorLayoutId: Int
        get() =// 默认重新加载
            R.layout.dz_base_error_retry
}
