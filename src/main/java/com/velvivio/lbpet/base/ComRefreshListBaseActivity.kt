/*
 * Base screen for a paged list: a RecyclerView driven by a SmartRefreshLayout, plus an optional
 * loading/empty/retry overlay and a loading dialog. onCreate prepares the window and status bar,
 * sets the content, enables swipe-back, runs the subclass setup hooks and then binds the adapter.
 * A pull to refresh resets page to 1 and a load-more raises it, each before the matching subclass
 * hook runs. Subclasses report back through setResultData or setResultDataError. These switch the
 * overlay, stop the refresh or load-more animation, and move page back when a later page comes
 * back empty or fails.
 */
package com.velvivio.lbpet.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.swipebacklayout.SwipeBackActivity
import com.velvivio.lbpet.base.swipebacklayout.SwipeBackLayout
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.interfaces.BaseViewInterface
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.LoadingDialogNew
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

abstract class ComRefreshListBaseActivity : SwipeBackActivity(), BaseViewInterface {

    var mSwipeBackLayout: SwipeBackLayout? = null
    private var loadingDialog: LoadingDialogNew? = null

    var loadingAndRetryManager: LoadingAndRetryManager? = null

    protected var mAdapter: BaseQuickAdapter<*, *>? = null
    /**
     * Page numbers start at 1. The subclass reads this value in its hook to know which page to
     * request. If page 3 fails or comes back empty, page falls back to 2, so the next load-more
     * asks for 3 again.
     */
    protected var page: Int = 1
    protected var limit: Int = 20
    protected var total: Int? = 0

    private var mErrorImg: ImageView? = null
    /**
     * Both views are looked up when the retry layout is bound in initLoadingAndRetryManager. Until
     * then they stay null, and setDefaultEmptyTextView has no effect.
     */
    private var mErrorTv: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature must be requested before any content is set, so this comes before
        // super.onCreate and initBaseOnCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        initImmersionBar()
        super.onCreate(savedInstanceState)
        initBaseOnCreate(savedInstanceState)
    }

    abstract fun getSmartRefreshLayout(): SmartRefreshLayout?

    open fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    open fun getLayoutManager(): RecyclerView.LayoutManager? = LinearLayoutManager(this)

    abstract fun getRecyclerView(): RecyclerView?

    protected abstract fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder>

    protected open fun getEmptyEvent(emptyView: View) {}

    /**
     * 重写以实现是否让EditText能弹出软键盘等操作。 Activity下默认返回true.
     */
    override fun isKeyboardTouched(ev: MotionEvent): Boolean {
        return true
    }

    open fun initExtView(savedInstanceState: Bundle?) {

    }

    open fun baseRetryRefresh() {

    }

    /**
     * Clicking the retry view switches the overlay back to its loading state, then calls
     * retryEvent.
     */
    protected fun getRetryEvent(retryView: View?) {
        retryView?.setOnClickListener {
            loadingAndRetryManager?.showLoading()
            retryEvent()
        }
    }

    fun retryEvent() {

    }

    protected fun setStatusBarDarkFont(isDarkFont: Boolean) {
        ImmersionBar.with(this).statusBarDarkFont(isDarkFont, 0.2f).init()
    }

    /**
     * The first call builds and shows the dialog through LoadingDialogNew.show. Later calls only
     * re-show an existing hidden dialog. Exceptions are printed and swallowed, so a failed dialog
     * never breaks the caller.
     */
    protected fun showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialogNew.show(
                    this, R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg, null
                )
            } else if (!loadingDialog!!.isShowing) {
                // The dialog is re-shown only when its owner activity is known and is neither
                // destroyed nor finishing.
                if (loadingDialog?.ownerActivity != null && !loadingDialog?.ownerActivity!!.isDestroyed && !loadingDialog?.ownerActivity!!.isFinishing) {
                    loadingDialog?.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * The reference is cleared only after a dismiss attempt, whether or not it throws, so the next
     * showLoading builds a new dialog. A dialog that exists but is hidden is kept.
     */
    protected fun stopLoading() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                try {
                    loadingDialog!!.dismiss()
                    loadingDialog = null
                } catch (e: Exception) {
                    e.printStackTrace()
                    loadingDialog = null
                }

            }
        }
    }

    protected open fun initFirst() {}

    protected abstract fun onChildOnLoadMore()

    protected abstract fun onChildOnRefresh()

    protected fun initImmersionBar() {
        setStatusBarDarkFont(true)
    }

    private fun initBaseOnCreate(savedInstanceState: Bundle?) {
        val viewBinding = getBindingView()
        // A non-null binding view from getBindingView wins; otherwise the layout from getLayoutId
        // is inflated with no parent.
        setContentView(viewBinding ?: layoutInflater.inflate(getLayoutId(), null))
        initExtView(savedInstanceState)
        setSwipeBackEnable(true)
        mSwipeBackLayout = swipeBackLayout
        // 1: track swipes from the left edge
        mSwipeBackLayout?.setEdgeTrackingEnabled(1)
        mSwipeBackLayout?.setEdgeSize(200)
        // setUpView runs after initView and initData, so the RecyclerView, refresh layout and
        // adapter returned by the getters must be ready by then.
        initView()
        initData()
        setUpView()
        initFirst()
        LogUtil.e("getLoadingAndRetryManager -------- )")
    }


    /**
     * The listener gives the manager its three layout ids and wires clicks. A retry click calls
     * baseRetryRefresh and an empty click calls recycleOnClick. The overlay starts in its loading
     * state immediately.
     */
    fun initLoadingAndRetryManager(view: Any) {
        loadingAndRetryManager = LoadingAndRetryManager.generate(view, object : OnLoadingAndRetryListener() {
            override fun setRetryEvent(retryView: View) {
                super.setRetryEvent(retryView)
                mErrorImg = retryView.findViewById(R.id.ivIcon)
                mErrorTv = retryView.findViewById(R.id.tvHint)
                retryView.setOnClickListener {
                    baseRetryRefresh()
                }
            }

            override fun generateLoadingLayoutId(): Int {
                return getLoadingLayoutId()
            }

            override fun generateRetryLayoutId(): Int {
                return getRetryLayoutId()
            }

            override fun generateEmptyLayoutId(): Int {
                return getEmptyLayoutId()
            }

            override fun setEmptyEvent(emptyView: View?) {
                emptyView?.setOnClickListener {
                    recycleOnClick()
                }
            }
        })

        loadingAndRetryManager?.showLoading()
    }


    private fun setRecycleViewEmpty() {
        val emptyView = LayoutInflater.from(this).inflate(getRecycleViewEmpty(), getRecyclerView(), false)
        mAdapter?.bindToRecyclerView(getRecyclerView())
        mAdapter?.emptyView = emptyView
        emptyView.clickWithTrigger {
            recycleOnClick()
        }

    }

    open fun recycleOnClick() {
    }

    private fun setUpView() {
        mAdapter = getAdapter()
        // The adapter is attached only when both it and the RecyclerView exist. The layout manager
        // and decoration below are applied separately and are skipped when their getter returns
        // null.
        if (mAdapter != null && getRecyclerView() != null) {
            getRecyclerView()?.adapter = mAdapter

        } else {
            LogUtil.e("parameter is null")
        }
        if (getLayoutManager() != null) {
            getRecyclerView()?.layoutManager = getLayoutManager()
        }
        if (getItemDecoration() != null) {
            getRecyclerView()?.addItemDecoration(getItemDecoration()!!)
        }
        // Both callbacks change page before calling the subclass, so onChildOnRefresh always sees
        // 1 and onChildOnLoadMore sees the incremented value.
        getSmartRefreshLayout()?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                onChildOnRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                onChildOnLoadMore()
            }
        })

    }

    /**
     * total is overwritten on every call and defaults to 0. On the first page, an empty list shows
     * the empty overlay and leaves the adapter's data untouched, while a non-empty list shows the
     * content and replaces the data.
     */
    protected fun setResultData(datas: List<MultiItemEntity>, resultTotal: Int? = 0) {
        total = resultTotal
        if (page == 1) {
            if (datas.isEmpty()) {
                loadingAndRetryManager?.apply {
                    showEmpty()
                }
                getSmartRefreshLayout()?.finishRefresh(true)
            } else {
                loadingAndRetryManager?.apply {
                    showContent()
                }
                getAdapter().setNewData(datas)
                getSmartRefreshLayout()?.finishRefresh(true)
            }

        } else {
            // Example: page 2 returns an empty list. Nothing is appended, page drops back to 1,
            // and finishLoadMore(0, true, true) ends the load with no delay and marks that no more
            // data exists.
            getAdapter().addData(datas)
            if (datas.isNotEmpty()) {
                getSmartRefreshLayout()?.finishLoadMore(true)
            } else {
                --page
                getSmartRefreshLayout()?.finishLoadMore(0, true, true)

            }
        }
    }

    protected fun setResultDataError() {

        // On the first page the retry overlay appears only when the adapter holds no items. A
        // failed pull to refresh therefore keeps the old list on screen and only stops the
        // animation.
        if (page == 1) {
            if (mAdapter?.data?.size ?: 0 == 0) {
                loadingAndRetryManager?.apply {
                    showRetry()
                }
            }
            getSmartRefreshLayout()?.finishRefresh(true)

        } else {
            // The failed page is undone so the next load-more requests the same page again.
            --page
            getSmartRefreshLayout()?.finishLoadMore(true)
        }
    }

    /**
     * Returns the dto of a MultiItemBean at the given position. If the position is past the end or
     * the item is another type, item is null and the final !! throws a NullPointerException. The
     * cast to T is unchecked, so a wrong T fails only where the result is used.
     */
    fun <T> getPosItem(position: Int): T {
        val item: T? = if ((mAdapter?.data?.size ?: 0) > position) {
            if (mAdapter?.getItem(position) is MultiItemBean<*>) {
                (mAdapter?.getItem(position) as MultiItemBean<T>).dto
            } else {
                null
            }
        } else {
            null
        }
        return item!!
    }


    /**
     * Only the loading layout can be overridden; the retry and empty layout getters below are
     * fixed.
     */
    open fun getLoadingLayoutId(): Int {
        return R.layout.base_loading
    }

    fun getRetryLayoutId(): Int {
        return R.layout.base_error_retry
    }

    fun getEmptyLayoutId(): Int {
        return R.layout.base_empty
    }

    fun getRecycleViewEmpty(): Int {
        return R.layout.base_empty
    }

    /**
     * Despite the name, the text goes to the hint view of the retry layout captured in
     * setRetryEvent, not to the empty layout.
     */
    fun setDefaultEmptyTextView(content: String) {
        mErrorTv?.text = content
    }


}
