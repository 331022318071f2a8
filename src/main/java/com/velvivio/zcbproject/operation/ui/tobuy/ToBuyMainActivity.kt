/*
 * Shows a paged list of to-buy entries, with a header that is padded for the status bar. initView
 * lays out the header, builds the adapter over datas and wires the listeners, then initData loads
 * page 1. Refresh and load-more both go through getContentList. Its callback replaces or appends
 * to datas, closes the refresh layout, switches between loading, empty, content and retry views,
 * and stores the returned page number. That callback also sets canAppBarDrag, which the app bar's
 * drag callback reads, so the header can be dragged only once more than two items are listed.
 */
package com.velvivio.zcbproject.operation.ui.tobuy

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.CuteFunctionalpageInfoDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityToBuyMainBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil

class ToBuyMainActivity : CommBaseActivity(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Last page number the server returned; load-more asks for page + 1.
     */
    protected var page = 0
    /**
     * Page size sent with every request.
     */
    protected var limit = 10

    private var mAdapter: ToBuyListAdapter? = null

    /**
     * 是否允许appBar拖动，data有3条以上才允许
     */
    private var canAppBarDrag: Boolean = false

    private lateinit var binding: OperationActivityToBuyMainBinding;
    /**
     * Passed to ToBuyListAdapter and changed only in the fetch callback, each change followed by
     * notifyDataSetChanged; the item click handler also indexes into it.
     */
    private var datas = mutableListOf<CuteFunctionalpageInfoDto>()

    override fun getBindingView(): View {
        binding = OperationActivityToBuyMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = R.layout.operation_activity_to_buy_main

    override fun initView() {
        //topbar顶部留出状态栏的高度，底部保留13dp的空间
        val statusBarHeigh = getStatsuHeight()
        // Top padding equals the status bar height, so the bar's content starts below it; bottom
        // padding is 13dp.
        binding.topBar.setPadding(0, statusBarHeigh, 0, DisplayUtil.dp2px(this, 13f).toInt())

        //内容的上边距也加上状态栏的高度
        binding.ivToBuyText.apply {
            // The cast assumes the parent supplies MarginLayoutParams, otherwise it throws
            // ClassCastException; the margin is 38dp plus the status bar height, e.g. at density 3
            // with a 72px status bar, 114 + 72 = 186px.
            var lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = (DisplayUtil.dp2px(
                this@ToBuyMainActivity, 38f
            ) + statusBarHeigh).toInt()
        }
        binding.tvToBuyDesc.apply {
            var lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = (statusBarHeigh + DisplayUtil.dp2px(
                this@ToBuyMainActivity, 74f
            )).toInt()
        }

        initLoadingAndRetryManager(binding.freshlayout)
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        mAdapter = ToBuyListAdapter(datas).apply {
            this.setOnItemClickListener { adapter, view, position ->
                if (position >= 0 && position < datas.size) {
                    var id = datas[position].id
                    OperationRouter.toToBuyDetailActivity(this@ToBuyMainActivity, id.toInt())
                }
            }
        }
        binding.rvItems.adapter = mAdapter


        initListener()
    }

    private fun initListener() {
        binding.ivBack.click { finish() }
        binding.tvToBuy.clickWithTrigger {
            ZCBRouter.toCommonWebViewActivity(this@ToBuyMainActivity,
                Constants.XIAO_KE_AI_TO_BUY_URL
            )
        }
        binding.freshlayout.setOnRefreshListener(this)
        binding.freshlayout.setOnLoadMoreListener(this)
        // The drag callback is installed only when the app bar sits in a CoordinatorLayout with an
        // AppBarLayout.Behavior; otherwise the method returns early and dragging keeps its
        // default. The refresh listeners are set before this check, so they stay in place either
        // way.
        if (binding.appbarlayout.layoutParams !is CoordinatorLayout.LayoutParams) {
            return
        }
        var coordinatorLayoutParam =
            binding.appbarlayout.layoutParams as CoordinatorLayout.LayoutParams
        if (coordinatorLayoutParam.behavior !is AppBarLayout.Behavior) {
            return
        }


        var appBarLayoutBehaviour = coordinatorLayoutParam.behavior as AppBarLayout.Behavior
        //数据较少时禁止Appbarlayout拖动
        appBarLayoutBehaviour.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Checked on every drag attempt, so it always follows the latest value set by the
            // fetch callback.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return canAppBarDrag
            }
        })
    }

    override fun initData() {
        getContentList(true, null)
    }

    /**
     * A refresh asks for page 1, and load-more asks for page + 1, with a negative page first
     * clamped to 1; e.g. after page 3 came back, load-more sends pageNo 4 with pageSize 10.
     */
    private fun getContentList(isRefresh: Boolean, refreshLayout: RefreshLayout?) {
        var paramDto = PagingModel<Void, Void>().apply {
            pageSize = limit
            if (isRefresh) {
                pageNo = 1
            } else {
                if (page < 0) {
                    page = 1
                }
                pageNo = page + 1
            }
        }
        // The loading view appears only while nothing is listed, so a refresh over existing items
        // keeps them on screen.
        if (datas.isEmpty()) {
            loadingAndRetryManager?.showLoading()
        }

        RestUtil.getZcbPointApi(this)
            .toBuyPaging(paramDto, object : RestCallback<PageDto<CuteFunctionalpageInfoDto>>() {
                override fun success(t: PageDto<CuteFunctionalpageInfoDto>?) {
                    if (t != null) {
                        // Throws NullPointerException if the response body has null content.
                        var dataList = t.content!!
                        // The branch depends on the pageNo the server returns, not on isRefresh: a
                        // response for page 1 replaces the list, and any other page is appended.
                        if (t.pageNo == 1) {
                            datas.clear()
                            datas.addAll(dataList)
                            mAdapter?.notifyDataSetChanged()
                            refreshLayout?.finishRefresh(true)
                        } else {
                            datas.addAll(dataList)
                            mAdapter?.notifyDataSetChanged()
                            // The third argument marks the end of the data when an appended page
                            // arrives empty.
                            refreshLayout?.finishLoadMore(0, true, dataList.isEmpty())
                        }
                        if (datas.isEmpty()) {
                            loadingAndRetryManager?.showEmpty()
                        } else {
                            loadingAndRetryManager?.showContent()
                        }
                        // Later load-more requests continue from the page the server actually
                        // returned.
                        page = t.pageNo
                    } else {
                        // With a null body, refresh finishes as a success and load-more is marked
                        // as having no more data; page is left unchanged.
                        if (isRefresh) refreshLayout?.finishRefresh(true) else refreshLayout?.finishLoadMoreWithNoMoreData()
                        if (datas.isEmpty()) loadingAndRetryManager?.showEmpty() else loadingAndRetryManager?.showContent()
                    }
                    // More than two items enable header dragging, e.g. 3 items allow it and 2 do
                    // not.
                    canAppBarDrag = datas.size > 2
                }

                // Both finish calls run because the failed request may have been either kind; page
                // stays the same, so the next load-more asks for the same page again.
                override fun error(code: String?, errorMsg: String?) {
                    refreshLayout?.finishRefresh(false)
                    refreshLayout?.finishLoadMore(false)
                    // Content already loaded stays visible, and the retry view appears only when
                    // the list is empty.
                    if (datas.isEmpty()) loadingAndRetryManager?.showRetry()
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getContentList(true, refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getContentList(false, refreshLayout)
    }

    class ToBuyListAdapter(datas: MutableList<CuteFunctionalpageInfoDto>) :
        BaseQuickAdapter<CuteFunctionalpageInfoDto, BaseViewHolder>(
            R.layout.operation_layout_item_to_buy_main, datas
        ) {
        override fun convert(helper: BaseViewHolder, item: CuteFunctionalpageInfoDto) {
            var tvName = helper.getView<TextView>(R.id.tvNameValue)
            var tvPhone = helper.getView<TextView>(R.id.tvContactValue)
            var tvToBuyType = helper.getView<TextView>(R.id.tvToBuyTypeValue)
            var tvPrice = helper.getView<TextView>(R.id.tvPrice)
            var tvContent = helper.getView<TextView>(R.id.tvDesc)
            var tvCity = helper.getView<TextView>(R.id.tvCity)
            var vCityDivide = helper.getView<View>(R.id.vCitySeparator)
            var tvDate = helper.getView<TextView>(R.id.tvDate)
            var ivStatus = helper.getView<View>(R.id.ivFlag)

            tvName.text = item.userName ?: ""
            tvPhone.text = item.phone ?: ""
            // Each flag equal to 1 adds its label and a trailing comma, and the last comma is cut
            // off; e.g. isDog = 1 and isOther = 1 give "狗,其他,", which becomes "狗,其他".
            var sb = StringBuilder()
            if (item.isDog == 1) {
                sb.append("狗,")
            }
            if (item.isCat == 1) {
                sb.append("猫,")
            }
            if (item.isOther == 1) {
                sb.append("其他,")
            }
            if (sb.length > 0) {
                var subString = sb.substring(0, sb.length - 1)
                tvToBuyType.text = subString
            } else {
                tvToBuyType.text = ""
            }

            tvPrice.text = item.priceStr ?: ""
            tvContent.text = item.description ?: ""
            // A null or empty city hides both the city text and its separator; otherwise the city
            // is shown with a "#" prefix.
            tvCity.text = if (TextUtils.isEmpty(item.city)) "" else "#" + item.city

            if (TextUtils.isEmpty(item.city)) {
                vCityDivide.visibility = View.GONE
                tvCity.visibility = View.GONE
            } else {
                vCityDivide.visibility = View.VISIBLE
                tvCity.visibility = View.VISIBLE
            }
            tvDate.text = DateUtil.getmmddDate(item.createTime)

            // The flag view is shown only when status equals 1.
            ivStatus.visibility = if (item.status == 1) View.VISIBLE else View.GONE
        }
    }
}
