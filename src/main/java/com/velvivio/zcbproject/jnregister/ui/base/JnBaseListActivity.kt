/*
 * Same wiring as the module's other base list activity, but bound to the jn resources. The layout,
 * RecyclerView and pull-to-refresh view come from the jn ids, and the loading, retry and empty
 * pages come from the jn_base layouts. initExtView first lets the parent initialise, then creates
 * the LoadingAndRetryManager around the pull-to-refresh view. Through an anonymous listener, that
 * manager pulls layout ids and retry/empty click handling back from this activity, so overriding
 * getRetryEvent, getEmptyEvent or the layout getters in a subclass changes the state pages.
 */
package com.velvivio.zcbproject.jnregister.ui.base

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.velvivio.lbpet.base.CommListBaseActivity
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

abstract class JnBaseListActivity : CommListBaseActivity() {

    /**
     * Null until initLoadingAndRetryManager receives a non-null target; getLoadingAndRetryManager
     * hands out this field as it is.
     */
    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null

    override fun getLoadingAndRetryManager(): LoadingAndRetryManager? {
        return mLoadingAndRetryManager
    }

    override fun getRecyclerView(): RecyclerView? {
        return findViewById(R.id.jnRecyclerView)
    }

    override fun initExtView(savedInstanceState: Bundle?) {
        super.initExtView(savedInstanceState)
        // If the pull-to-refresh view is not found at this point, the argument is null and no
        // manager is created.
        initLoadingAndRetryManager(getPullRefreshLayout())
    }


    /**
     * 初始化缺省页的一些边界条件处理事件
     *
     * @param activityOrFragment：Activity 或者 Framgment
     */
    fun initLoadingAndRetryManager(activityOrFragment: Any?) {
        activityOrFragment?.also {
            mLoadingAndRetryManager = LoadingAndRetryManager.generate(
                it, object :
                    OnLoadingAndRetryListener() {
                    // Each getter is resolved on this activity when the manager asks for it, so
                    // the value comes from the most derived override.
                    override fun generateRetryLayoutId(): Int = this@JnBaseListActivity.getRetryLayoutId()

                    override fun generateEmptyLayoutId(): Int = this@JnBaseListActivity.getEmptyLayoutId()

                    override fun generateLoadingLayoutId(): Int = this@JnBaseListActivity.getLoadingLayoutId()

                    override fun setRetryEvent(retryView: View) {
                        this@JnBaseListActivity.getRetryEvent(retryView)
                    }

                    override fun setEmptyEvent(emptyView: View) {
                        this@JnBaseListActivity.getEmptyEvent(emptyView)
                    }
                }
            )
        }
    }

    override fun getPullRefreshLayout(): PullToRefreshLayout? {
        return findViewById(R.id.jnPullToRefreshLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_base_refresh_list_layout
    }

    override fun getRetryLayoutId(): Int {
        return R.layout.jn_base_error_retry
    }

    override fun getLoadingLayoutId(): Int {
        return R.layout.jn_base_loading
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.jn_base_empty
    }

    override fun getBindingView(): View? = null

    override fun initFirst() {

    }
}
