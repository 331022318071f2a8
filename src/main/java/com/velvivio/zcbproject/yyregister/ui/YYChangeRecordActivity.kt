/*
 * Shows one pet's change records in a paged pull-to-refresh list, and lets the user open the
 * change-request form or delete a record. initView must run before initData, because initData
 * attaches the footer view that initView inflates. initData wraps mData in a CommonAdapter inside
 * an LRecyclerViewAdapter, loads page 1 and wires the refresh and load-more listeners. getDataList
 * posts pageNo, pageSize and petNo, then appends to or replaces mData depending on hasMore. A
 * pull-to-refresh, a successful delete and a ChangeRecordSubmitSuccess event all reset pageNo to 1
 * and hasMore to false before reloading.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetChangeRecordPagingDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.AnnualSurveyCancelModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.SwipeMenuView
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyUiChangeRecordLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 变更记录
 */
class YYChangeRecordActivity : CommBaseActivity() {
    /**
     * Assigned in getBindingView; any access before that call throws, because the property is
     * lateinit.
     */
    private lateinit var binding: YyUiChangeRecordLayoutBinding
    /**
     * Sent as the request page size and also passed to every refreshComplete call.
     */
    private val pageSize = 10
    /**
     * The 1-based page to request; load-more increments it, a failed later page decrements it, and
     * each reload path resets it to 1.
     */
    private var pageNo = 1
    /**
     * Footer marking the end of the list; it is only made visible when load-more finds no further
     * pages.
     */
    private var footViewBottom: View? = null
    private var commonAdapter: CommonAdapter<PetChangeRecordPagingDto.ContentBean>? = null
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    /**
     * Row list handed to commonAdapter and filled by getDataList; item clicks index into it by
     * position.
     */
    private var mData: MutableList<PetChangeRecordPagingDto.ContentBean>? = null
    /**
     * True while the loaded row count differs from the server's total; it also decides whether the
     * next success appends rows or replaces them.
     */
    private var hasMore = false

    /**
     * Set by the ARouter injector from the "petNo" extra and sent as the query condition; while it
     * is null, the apply button does nothing.
     */
    @JvmField
    var petNo: String? = null

    public override fun getBindingView(): View? {
        binding = YyUiChangeRecordLayoutBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    public override fun getLayoutId(): Int {
        return R.layout.yy_ui_change_record_layout
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        // Must run before initData's first getDataList, otherwise the request goes out with a null
        // petNo.
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy; events arrive at onDataSynEvent.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("变更记录")

        // Opens the change form only when no loaded record has checkStatus 1 (pending). For
        // example, loaded statuses [2, 3] open the form, while [2, 1] show the "under review"
        // toast instead.
        binding.titbar.setRightTextView(
            "申请变更"
        ) { v: View? ->
            if (petNo != null) {
                //判断是否存在变更审核中的记录
                val size = if (commonAdapter?.datas != null) commonAdapter!!.datas!!.size
                else 0
                // Only rows already fetched are checked; pages not yet loaded are not searched for
                // a pending record.
                if (size > 0) {
                    var isReview = false //要展示该页面，就需要满足里面没有审核中的记录，否则提示正在审核
                    if (commonAdapter?.datas != null) {
                        for (contentBean in commonAdapter!!.datas) {
                            if (contentBean.checkStatus == 1) {
                                //正在审核中
                                isReview = true
                            }
                        }
                    }
                    if (!isReview) {
                        ZCBRouter.toCertChangeInfoUIByCityId(
                            this@YYChangeRecordActivity, petNo!!
                        )
                    } else {
                        ToastUtils.toast("您的变更正在审核中")
                    }
                } else {
                    ZCBRouter.toCertChangeInfoUIByCityId(
                        this@YYChangeRecordActivity, petNo!!
                    )
                }
            }
            AppUtil.noRepeatClick(
                this@YYChangeRecordActivity, v, false, 1000L
            )
        }

        binding.lrYearcheckList.setLayoutManager(LinearLayoutManager(this@YYChangeRecordActivity))
        binding.lrYearcheckList.setRefreshProgressStyle(22) //设置下拉刷新Progress的样式
        binding.lrYearcheckList.setRefreshProgressStyle(22) //设置下拉刷新Progress的样式
        binding.lrYearcheckList.setArrowImageView(com.velvivio.zcbproject.yyregister.R.mipmap.iconfont_downgrey) //设置下拉刷新箭头
        // Inflated with no parent and kept hidden until load-more runs out of pages.
        footViewBottom = layoutInflater.inflate(
            R.layout.yy_footview_bottom_layout, null
        )
        footViewBottom!!.visibility = View.GONE
    }

    override fun initData() {
        mData = ArrayList()
        binding.lrYearcheckList.forceToRefresh()

        // Binds each row from mData, and resets per-row visibility on every bind because row views
        // are recycled.
        commonAdapter = object : CommonAdapter<PetChangeRecordPagingDto.ContentBean>(
            this@YYChangeRecordActivity,
            R.layout.yy_item_change_record_layout,
            mData
        ) {
            override fun convert(
                holder: ViewHolder,
                contentBean: PetChangeRecordPagingDto.ContentBean,
                position: Int
            ) {
                val swipe_content = holder.getView<View>(R.id.swipe_content)
                val tv_nickname = holder.getView<TextView>(R.id.tv_nickname)
                val tv_SumitTime = holder.getView<TextView>(R.id.tv_SumitTime)
                val iv_img = holder.getView<ImageView>(R.id.iv_img)
                val tv_type = holder.getView<TextView>(R.id.tv_type)
                val tv_type2 = holder.getView<TextView>(R.id.tv_type2)
                val btnDelete = holder.getView<Button>(R.id.btnDelete)
                val rlReson = holder.getView<RelativeLayout>(R.id.rlReson)
                val rlChangeTime = holder.getView<RelativeLayout>(R.id.rlChangeTime)
                val tv_ChangeTime = holder.getView<TextView>(R.id.tv_ChangeTime)


                val petView = holder.itemView
                val smv = petView as SwipeMenuView

                // Swiping is turned off for every row.
                smv.setSwipeEnable(false)

                // Hidden by default; only a rejected record (status 3) shows the reason row again.
                rlReson.visibility = View.GONE

                tv_nickname.maxEms = 15
                tv_nickname.ellipsize = TextUtils.TruncateAt.END

                val createTime = contentBean.createTime
                tv_SumitTime.text = if (createTime != null) DateUtil.getTime2Str(createTime) else null
                // A status other than 1, 2 or 3 leaves the status label blank.
                tv_type.text = ""

                val checkTime = contentBean.checkTime
                tv_ChangeTime.text = if (checkTime != null) DateUtil.getTime2Str(checkTime) else null

                when (contentBean.checkStatus) {
                    1 -> {
                        //审核中
                        tv_type.text = "待审核"
                        rlChangeTime.visibility = View.GONE
                    }

                    2 -> {
                        //审核通过
                        tv_type.text = "已通过"
                        rlChangeTime.visibility = View.VISIBLE
                    }

                    3 -> {
                        //审核驳回
                        tv_type.text = "已驳回"
                        rlReson.visibility = View.VISIBLE
                        rlChangeTime.visibility = View.VISIBLE

                        //驳回原因
                        val reson = if (contentBean.reason != null) {
                            val str = contentBean.reason!!
                            val resonObj = str.split(":::")
                            if (resonObj.size > 0) resonObj[0]
                            else ""
                        } else {
                            ""
                        }

                        tv_type2.text = reson
                    }
                }

                // Deletes only after the confirm dialog is accepted; the id is turned into a
                // string by concatenation.
                btnDelete.setOnClickListener { v: View? ->
                    DialogUtils.deletePetShowDialog(
                        this@YYChangeRecordActivity, "确定删除这条变更纪录吗？", ""
                    ) { setDelete("" + contentBean.id) }
                }

                // Opens the detail screen only when the record has a non-null id.
                swipe_content.setOnClickListener { v: View? ->
                    val id = contentBean.id
                    if (id != null) {
                        ZCBRouter.toChangeDetailUI(
                            this@YYChangeRecordActivity, id
                        )
                    }
                }
            }
        }

        mLRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        binding.lrYearcheckList.setAdapter(mLRecyclerViewAdapter)
        mLRecyclerViewAdapter!!.addFooterView(footViewBottom!!)
        getDataList()

        initListener()
    }

    private fun initListener() {
        // Looks the row up in mData by position; if the row or its id is missing, 0L is sent.
        mLRecyclerViewAdapter!!.setOnItemClickListener { view: View?, position: Int ->
            ZCBRouter.toChangeDetailUI(
                this@YYChangeRecordActivity, mData?.get(position)?.id ?: 0L
            )
        }

        // Clearing hasMore here makes the next success replace mData instead of appending to it.
        binding.lrYearcheckList.setOnRefreshListener {
            pageNo = 1
            hasMore = false
            footViewBottom!!.visibility = View.GONE
            getDataList()
        }
        // When no pages are left, shows the end footer and stops the loading indicator without
        // sending a request.
        binding.lrYearcheckList.setOnLoadMoreListener {
            if (hasMore) {
                pageNo++
                getDataList()
            } else {
                footViewBottom!!.visibility = View.VISIBLE
                binding.lrYearcheckList.refreshComplete(pageSize)
            }
        }
    }

    /**
     * Sends the current pageNo and pageSize with petNo as the only condition; the callback decides
     * how the response is merged.
     */
    private fun getDataList() {
        val model = CommonPagingModel()
        model.pageNo = pageNo
        model.pageSize = pageSize
        val bean = CommonPagingModel.ConditionBean()
        bean.petNo = petNo
        model.condition = bean
        RestUtil.getPolicePointApi(this).petPetChangePaging(
            model, object : RestCallback<PetChangeRecordPagingDto>() {
                public override fun success(petChangeRecordDto: PetChangeRecordPagingDto) {
                    // hasMore is false only on page 1 or after a reset, because load-more requests
                    // a later page only while hasMore is true. So here the list is replaced rather
                    // than extended.
                    if (!hasMore) {
                        mData!!.clear()
                    }
                    mData!!.addAll(petChangeRecordDto.content)
                    binding.lrYearcheckList.refreshComplete(pageSize)
                    mLRecyclerViewAdapter!!.notifyDataSetChanged()
                    // For example, with total 23: after page 1, 10 ≠ 23, so hasMore is true; after
                    // page 2, 20 ≠ 23, still true; after page 3, 23 = 23, so it becomes false and
                    // the next load-more shows the footer.
                    hasMore = mData!!.size != petChangeRecordDto.total
                    if (hasMore) footViewBottom!!.visibility = View.GONE
                    // Shows the empty placeholder only when no rows remain after the merge.
                    if (mData!!.size <= 0) {
                        binding.llNoneContainer.visibility = View.VISIBLE
                    } else {
                        binding.llNoneContainer.visibility = View.GONE
                    }
                }

                public override fun error(code: String, errorMsg: String) {
                    // A failed later page keeps the loaded rows and steps back a page; a failed
                    // first page empties the list, so the empty placeholder is shown.
                    if (pageNo > 1) pageNo-- else mData!!.clear()
                    // Ends the refresh or load-more animation even on failure, so the list is not
                    // left stuck in a loading state.
                    binding.lrYearcheckList.refreshComplete(pageSize)
                    mLRecyclerViewAdapter!!.notifyDataSetChanged()
                    if (mData!!.size <= 0) {
                        binding.llNoneContainer.visibility = View.VISIBLE
                    } else {
                        binding.llNoneContainer.visibility = View.GONE
                    }
                }
            })
    }

    fun setDelete(id: String?) {
        val model = AnnualSurveyCancelModel()
        model.id = id
        // Only success is handled here; after a delete the list reloads from page 1.
        RestUtil.getPolicePointApi(this).annualSurveyRecordDelete(
            model, object : RestCallback<String>() {
                public override fun success(t: String?) {
                    ToastUtils.toast("删除成功")
                    // Reloads from page 1 rather than with the current pageNo and hasMore.
                    pageNo = 1
                    hasMore = false
                    getDataList()
                }
            })
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Posted after a change request is submitted; this runs on the main thread and reloads the
     * list from page 1 so the new record appears.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeRecordSubmitSuccess) {
        pageNo = 1
        hasMore = false
        getDataList()
    }
}
