/*
 * Gives this module's list screens a shared base on top of CommListBaseActivity. It supplies the
 * refresh-list layout, the RecyclerView and PullToRefreshLayout found in that layout, and the
 * module's own loading, empty and retry layouts. After the parent's initExtView runs, a
 * LoadingAndRetryManager is built around the pull-to-refresh layout, and getLoadingAndRetryManager
 * returns that instance from then on. The manager's listener takes its layout ids and its retry
 * and empty events from this activity's getters and from getRetryEvent and getEmptyEvent, so
 * subclasses change the state pages by overriding those.
 */
package com.velvivio.zcbproject.rizhaoregister.ui.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

abstract class RiZhaoBaseListActivity : CommListBaseActivity() {
    /**
     * Stays null until initLoadingAndRetryManager receives a non-null target, so
     * getLoadingAndRetryManager returns null before initExtView has run.
     */
    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null

    override fun getLoadingAndRetryManager(): LoadingAndRetryManager? {
        return mLoadingAndRetryManager
    }

    override fun getRecyclerView() = findViewById<RecyclerView>(R.id.jnRecyclerView)

    override fun initExtView(savedInstanceState: Bundle?) {
        super.initExtView(savedInstanceState)
        initLoadingAndRetryManager(getPullRefreshLayout())
    }

    /**
     * 状态页管理类
     *
     * @param activityOrFragment
     */
    fun initLoadingAndRetryManager(activityOrFragment: Any?) {
        // A null target leaves any earlier manager in place and builds nothing.
        if (activityOrFragment != null) {
            mLoadingAndRetryManager = LoadingAndRetryManager.generate(
                activityOrFragment, object : OnLoadingAndRetryListener() {
                    override fun generateRetryLayoutId() = getRetryLayoutId()

                    override fun generateEmptyLayoutId() = getEmptyLayoutId()

                    override fun generateLoadingLayoutId() = getLoadingLayoutId()

                    override fun setRetryEvent(retryView: View?) {
                        getRetryEvent(retryView)
                    }

                    override fun setEmptyEvent(emptyView: View?) {
                        getEmptyEvent(emptyView)
                    }
                }
            )
        }
    }

    override fun getPullRefreshLayout() = findViewById<PullToRefreshLayout>(R.id.jnPullToRefreshLayout)

    override fun getLayoutId() = R.layout.rizhao_activity_base_refresh_list_layout

    override fun getRetryLayoutId() = R.layout.rizhao_base_error_retry
    override fun getLoadingLayoutId() = R.layout.rizhao_base_loading
    override fun getEmptyLayoutId() = R.layout.rizhao_base_empty

    override fun getBindingView(): View? = null

    override fun initFirst() {

    }
}
