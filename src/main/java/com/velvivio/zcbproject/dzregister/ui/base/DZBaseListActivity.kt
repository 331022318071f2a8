/*
 * Supplies the concrete layout, pull-to-refresh view, RecyclerView and loading, empty and retry
 * layouts that CommListBaseActivity asks for through these overrides. After the base initExtView
 * runs, the pull-to-refresh layout is wrapped in a LoadingAndRetryManager. That manager's listener
 * forwards layout ids and empty or retry view setup back to this activity, so subclasses can
 * override those getters and events. getLoadingAndRetryManager returns null until this setup has
 * completed.
 */
package com.velvivio.zcbproject.dzregister.ui.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.jfpull.pulltorefresh.PullableRecyclerView
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

/**
 * 带有上拉下拉刷新的列表页面抽象基类
 */
abstract class DZBaseListActivity : CommListBaseActivity() {
    /**
     * Stays null when setupRetryView receives null, for example when the layout has no
     * pullToRefreshLayout.
     */
    private var retryViewHelper: LoadingAndRetryManager? = null

    override fun getLoadingAndRetryManager(): LoadingAndRetryManager? = retryViewHelper

    override fun getPullRefreshLayout(): PullToRefreshLayout? =
        /**
         * 上拉下拉刷新布局
         */
        findViewById(R.id.pullToRefreshLayout)

    override fun getRecyclerView(): RecyclerView? =
        /**
         * recyclerview获取
         */
        findViewById<PullableRecyclerView>(R.id.recyclerView)

    override fun initExtView(savedInstanceState: Bundle?) {
        super.initExtView(savedInstanceState)
        // Wraps the refresh layout that the getter finds. If that lookup returns null, no retry
        // manager is created.
        setupRetryView(getPullRefreshLayout())
    }

    override fun initFirst() {}

    override fun getLayoutId(): Int {
        return R.layout.dz_activity_base_refresh_list_layout
    }

    /**
     * Public, so a subclass can wrap a different view. Each non-null call replaces the previous
     * manager.
     */
    fun setupRetryView(obj: Any?) {
        if (obj != null) {
            // The anonymous listener calls back into this activity's getters and event methods, so
            // subclass overrides of them take effect.
            retryViewHelper = LoadingAndRetryManager.generate(obj, object : OnLoadingAndRetryListener() {
                override fun generateEmptyLayoutId(): Int {
                    return getEmptyLayoutId()
                }

                override fun generateLoadingLayoutId(): Int {
                    return getLoadingLayoutId()
                }

                override fun generateRetryLayoutId(): Int {
                    return getRetryLayoutId()
                }

                override fun setEmptyEvent(view: View) {
                    this@DZBaseListActivity.getEmptyEvent(view)
                }

                override fun setRetryEvent(view: View) {
                    this@DZBaseListActivity.getRetryEvent(view)
                }
            })
        }
    }

    override fun getEmptyLayoutId(): Int =
        R.layout.dz_base_empty

    override fun getLoadingLayoutId(): Int =
        R.layout.dz_base_loading

    /**
     * Each of these three layouts can be overridden by a subclass to give its own empty, loading
     * or retry screen.
     */
    override fun getRetryLayoutId(): Int =// 默认重新加载
            R.layout.dz_base_error_retry
}
