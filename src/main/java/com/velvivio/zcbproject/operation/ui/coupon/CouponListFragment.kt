/*
 * Shows one tab of the user's coupons as a paged list. The tab's status index arrives through the
 * fragment arguments, and getData sends it as the status condition of a paging request. The
 * callback wraps each returned coupon in a multi-type list entry keyed by that coupon's own
 * status, then hands the list to the base list fragment. Refresh and load-more both reuse getData,
 * and each successful load pushes the total into the hosting activity's tab title. Tapping an
 * entry opens that coupon's detail screen.
 */
package com.velvivio.zcbproject.operation.ui.coupon

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.UserCouponDto
import com.velvivio.lbpet.base.model.CouponConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.base.ZCBBaseListFragment
import com.velvivio.zcbproject.operation.ui.adapter.CouponListAdapter

/**
 * Argument key under which newInstance stores the tab index and getBundleArgs reads it back.
 */
private const val ARG_POSITION = "position"

class CouponListFragment : ZCBBaseListFragment() {
    //0: 可使用   1：已使用  2：失效
    private var position: Int? = null

    companion object {
        /**
         * Keeps the index in the arguments bundle so it survives the system recreating the
         * fragment.
         */
        @JvmStatic
        fun newInstance(position: Int) = CouponListFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_POSITION, position)
            }
        }
    }

    /**
     * getInt returns 0 when the key is absent, so such a bundle yields the first tab; with no
     * arguments at all, position stays null.
     */
    override fun getBundleArgs() {
        arguments?.let {
            position = it.getInt(ARG_POSITION)
        }
    }

    /**
     * Loading starts as soon as the view is set up, not when the tab first becomes visible.
     */
    override fun initMapView(savedInstanceState: Bundle?) {
        super.initMapView(savedInstanceState)

        getData()
    }

    override fun initFirst() {
    }

    fun getData() {
        val paging = PagingModel<CouponConditionModel, Unit>()
        paging.pageNo = page
        paging.pageSize = limit
        val condition = CouponConditionModel()
        // The tab index is sent as text, e.g. tab 2 requests status "2".
        condition.status = position.toString()
        paging.condition = condition
        // Full-screen loading appears only when nothing is listed yet, so refresh and load-more
        // keep the current items visible.
        if (getAdapter().data.isEmpty()) {
            getLoadingAndRetryManager()?.showLoading()
        }
        RestUtil.getZcbPointApi(activity).getMyCouponList(paging, object : RestCallback<UserCouponDto>() {
            override fun success(rm: UserCouponDto?) {
                if (rm != null) {
                    val data = ArrayList<MultiItemBean<UserCouponDto.ContentBean>>()
                    rm.content?.forEach {
                        data.add(MultiItemBean<UserCouponDto.ContentBean>().also { multiItemEntity ->
                            multiItemEntity.dto = it
                            // Each coupon's own status becomes its view type, which lets the
                            // adapter choose a layout per status.
                            multiItemEntity.itemType = it.status
                        })
                    }
                    // The last argument flags whether this response is the first page.
                    setResultData(data, rm.total, page == 1)
                } else {
                    // A null body is treated as an empty page with total 0.
                    setResultData(ArrayList(), 0, page == 1)
                }
                if (position != null) {
                    // Skips the title update once the fragment is no longer attached to an
                    // activity; the cast below expects MyCouponListActivity as host.
                    activity ?: return
                    (activity as MyCouponListActivity).updateTitle(position ?: 0, rm?.total ?: 0)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // A failed load-more steps page back so the next pull asks for the same page.
                if (page > 1) {
                    page--
                    getPullRefreshLayout()?.loadmoreFinish(1)
                }
                // The retry view appears only when the list is empty; otherwise the existing items
                // stay on screen.
                if (getAdapter().data.size == 0) {
                    getLoadingAndRetryManager()?.showRetry()
                }
            }
        })
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter is created lazily on the first call and cached, so the click listener is
        // attached only once.
        if (mAdapter == null){
            mAdapter = CouponListAdapter(arrayListOf())
            mAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    Log.d("leon", "============position: $position")
                    val data = mAdapter?.data
                    // Ignores a tapped position outside the current data, e.g. after a refresh has
                    // replaced the list.
                    if (data == null || position < 0 || position >= data.size) return
                    val item = data[position]
                    if (item is MultiItemBean<*>) {
                        // Passes the coupon id as a Long, or null when the entry has no dto or id.
                        OperationRouter.toCouponDetail((activity as Context?), (item.dto as UserCouponDto.ContentBean?)?.id?.toLong())
                    }
                }
            }
        }
        return mAdapter as CouponListAdapter
    }

    /**
     * Refresh and load-more both go through getData, which reads page at call time.
     */
    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.layout_empty_no_coupon
    }

    /**
     * The hint follows the tab index; any other value leaves the layout's own text.
     */
    override fun getEmptyEvent(emptyView: View?) {
        if (emptyView == null) return
        val tvHint = emptyView.findViewById<TextView>(R.id.tvHint)
        when {
            position == 0 -> {
                tvHint.text = "暂无可使用优惠券"
            }
            position == 1 -> {
                tvHint.text = "暂无已使用优惠券"
            }
            position == 2 -> {
                tvHint.text = "暂无已失效优惠券"
            }
        }
    }
}
