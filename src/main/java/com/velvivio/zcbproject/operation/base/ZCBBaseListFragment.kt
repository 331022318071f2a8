/*
 * Base fragment for pull-to-refresh lists that inflates its content through view binding and
 * connects a LoadingAndRetryManager to this module's state layouts. getBindingView inflates and
 * stores the binding. getPullRefreshLayout and getRecyclerView then search that binding's root, so
 * they depend on getBindingView having run first. initExtView passes the pull-refresh layout to
 * initLoadingAndRetryManager. The manager's listener forwards layout ids and retry or empty events
 * back to this fragment's overridable methods.
 */
package com.velvivio.zcbproject.operation.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.velvivio.lbpet.base.CommListBaseFragment
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityBaseRefreshListBinding
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

abstract class ZCBBaseListFragment : CommListBaseFragment() {

    /**
     * lateinit: reading it before getBindingView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OperationActivityBaseRefreshListBinding

    override fun getBindingView(): View {
        // Each call inflates a new binding and replaces the stored one, so later view lookups
        // search the newest root.
        this.binding = OperationActivityBaseRefreshListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 获取视图之后的扩展方法
     */
    override fun initExtView(savedInstanceState: Bundle?) {
        super.initExtView(savedInstanceState)
        // Must follow super.initExtView so the bound views are ready; the pull-refresh layout, not
        // the fragment, becomes the manager's target.
        initLoadingAndRetryManager(getPullRefreshLayout())
    }

    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null

    override fun getLoadingAndRetryManager(): LoadingAndRetryManager? {
        return mLoadingAndRetryManager
    }

    /**
     * 初始化加载重连管理
     */
    override fun initLoadingAndRetryManager(activityOrFragment: Any?) {
        // A null target skips creation and keeps any previously stored manager.
        if (activityOrFragment != null) {
            mLoadingAndRetryManager = LoadingAndRetryManager.generate(
                activityOrFragment,
                object : OnLoadingAndRetryListener() {
                    override fun generateRetryLayoutId(): Int {
                        // Read through the fragment's open getter, so a subclass override decides
                        // the layout used.
                        return this@ZCBBaseListFragment.getRetryLayoutId()
                    }

                    override fun generateEmptyLayoutId(): Int {
                        return this@ZCBBaseListFragment.getEmptyLayoutId()
                    }

                    override fun generateLoadingLayoutId(): Int {
                        return this@ZCBBaseListFragment.getLoadingLayoutId()
                    }

                    override fun setRetryEvent(retryView: View?) {
                        // Hands the inflated retry view to getRetryEvent so clicks on it can be
                        // wired.
                        this@ZCBBaseListFragment.getRetryEvent(retryView)
                    }

                    override fun setEmptyEvent(emptyView: View?) {
                        this@ZCBBaseListFragment.getEmptyEvent(emptyView)
                    }
                }
            )
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.operation_activity_base_refresh_list
    }

    override fun getPullRefreshLayout(): PullToRefreshLayout? {
        // Returns null if the bound layout lacks this id, in which case no manager is created.
        return binding.root.findViewById(R.id.zcbPullToRefreshLayout)
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding.root.findViewById(R.id.zcbRecyclerView)
    }

    override fun getRetryLayoutId(): Int {
        return R.layout.operation_base_error_retry
    }

    override fun getLoadingLayoutId(): Int {
        return R.layout.operation_base_loading
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.operation_base_empty
    }
}
