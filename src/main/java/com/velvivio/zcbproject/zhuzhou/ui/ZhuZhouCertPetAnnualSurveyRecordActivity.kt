/*
 * Shows one pet's annual-inspection records as a paged, pull-to-refresh list, fetched from a REST
 * paging endpoint filtered by petNo. initView injects petNo and registers with EventBus, then
 * initData builds the adapter and loads the first page. Refresh, load-more, a confirmed deletion
 * and a ChangeRecordSubmitSuccess event all call getDataList. The listeners and getDataList share
 * pageNo, hasMore and mData. hasMore also acts as an append-or-replace flag: callers clear it
 * before reloading page 1, so the next successful response empties mData before adding rows.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetAnnualSurveyPagingDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.AnnualSurveyCancelModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.SwipeMenuView
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouUiChangeRecordLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 年检记录页面
 */
class ZhuZhouCertPetAnnualSurveyRecordActivity : CommBaseActivity() {
    /**
     * Filled from the intent by ARouter.inject in initView. While it is null, the title-bar button
     * opens nothing and the paging condition is sent without a petNo.
     */
    @JvmField
    var petNo:String? = null//宠物编号
    private var pageNo = 1
    private val pageSize = 10
    /**
     * True while the server's total exceeds the rows held in mData. When false, the next
     * successful response replaces the list instead of appending to it.
     */
    private var hasMore = false
    /**
     * The same list instance backs commonAdapter, so filling or clearing it and then notifying the
     * wrapper redraws the rows.
     */
    private var mData: MutableList<PetAnnualSurveyPagingDto.ContentBean>? = null
    private var commonAdapter: CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>? = null
    /**
     * The end-of-list footer. It stays hidden until a load-more finds nothing left to fetch.
     */
    private var footViewBottom: View? = null
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    private lateinit var binding: ZhuzhouUiChangeRecordLayoutBinding//布局绑定
    override fun getBindingView(): View {
        binding = ZhuzhouUiChangeRecordLayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_ui_annual_record_layout
    }

    /**
     * Unregisters before teardown, matching the registration in initView.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        // Must run before anything reads petNo, including the click handler and every paging
        // request.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("年检记录")
        binding.titbar.setRightTextView("年检申请")
        {
            if (petNo!=null){
                val size = commonAdapter?.datas?.size ?: 0
                // A record with checkStatus 1 means it is still under review, and that blocks a
                // new application. For example, with two rows of statuses 2 and 1, the toast shows
                // instead of navigation.
                var isReviewing = commonAdapter?.datas?.any { it.getCheckStatus() == 1 } == true
                if (size > 0&&isReviewing){
                    ToastUtils.toast("您的年检正在审核中")
                }else{
                    ZhuZhouRouter.toCertPetAnnualSurverActivity(this, petNo!!)
                }
            }
            AppUtil.noRepeatClick(this, it, false, 1000)
        }

        binding.lrYearcheckList.layoutManager = LinearLayoutManager(this)
        // 设置刷新样式
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setArrowImageView(R.mipmap.iconfont_downgrey)
        // The footer is inflated without a parent and attached later in initData, once the
        // wrapping adapter exists.
        val view = layoutInflater.inflate(R.layout.zhuzhou_footview_bottom_layout, null)
        footViewBottom = view
        footViewBottom!!.visibility = View.GONE
    }

    override fun initData() {
        mData = ArrayList()
        binding.lrYearcheckList.forceToRefresh()
        commonAdapter = object :
            CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>(
                this@ZhuZhouCertPetAnnualSurveyRecordActivity,
                R.layout.zhuzhou_item_change_record_layout,
                mData) {
            override fun convert(
                holder: ViewHolder,
                data: PetAnnualSurveyPagingDto.ContentBean,
                position: Int
            ) {
                val swipeContent = holder.getView<View>(R.id.swipe_content)
                val tv_nickname = holder.getView<TextView>(R.id.tv_nickname)
                val tv_SumitTime = holder.getView<TextView>(R.id.tv_SumitTime)
                val tv_type = holder.getView<TextView>(R.id.tv_type)
                val btnDelete = holder.getView<Button>(R.id.btnDelete)
                val rlReson = holder.getView<RelativeLayout>(R.id.rlReson)
                val rlChangeTime = holder.getView<RelativeLayout>(R.id.rlChangeTime)
                val tvChangeTime = holder.getView<TextView>(R.id.tv_ChangeTime)
                val rootView = holder.itemView as SwipeMenuView
                // Swiping is disabled on every row.
                rootView.isSwipeEnable = false
                rlReson.visibility = View.GONE
                tv_nickname.maxEms = 15
                tv_nickname.ellipsize = TextUtils.TruncateAt.END
                // A null createTime leaves the text null, so the row shows nothing.
                tv_SumitTime.text = data.createTime?.let { DateUtil.getTime2Str(it) }
                tv_type.text = ""
                tvChangeTime.text = data.checkTime?.let { DateUtil.getTime2Str(it) }

                // Status 1 is pending and hides the review time; 2 (passed) and 3 (rejected) show
                // it. Any other value leaves tv_type empty and rlChangeTime as the recycled row
                // last set it.
                when (data.checkStatus) {
                    1 -> {
                        tv_type.text = "待审核"
                        rlChangeTime.visibility = View.GONE
                    }
                    2 -> {
                        tv_type.text = "已通过"
                        rlChangeTime.visibility = View.VISIBLE
                    }
                    3 -> {
                        tv_type.text = "已驳回"
                        rlChangeTime.visibility = View.VISIBLE
                    }
                }



                btnDelete.setOnClickListener {
                    // Deletion starts only from the dialog's confirm callback, passing the record
                    // id as a string.
                    DialogUtils.deletePetShowDialog(this@ZhuZhouCertPetAnnualSurveyRecordActivity,"确定删除这条年检纪录吗？","") {
                        this@ZhuZhouCertPetAnnualSurveyRecordActivity.setDelete("" + data.id)
                    }
                }

                swipeContent.clickWithTrigger {
                    ZhuZhouRouter.toCertPetAnnualSurveyInfoActivity(this@ZhuZhouCertPetAnnualSurveyRecordActivity,"" + data.id)
                }
            }
        }
        // Wrapping commonAdapter lets the list host a footer. Notifications go through this
        // wrapper, not the inner adapter.
        mLRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        binding.lrYearcheckList.adapter = mLRecyclerViewAdapter
        mLRecyclerViewAdapter!!.addFooterView(footViewBottom!!)
        // The first page is requested before the listeners are attached.
        getDataList()
        initListener()
    }

    private fun initListener() {
        mLRecyclerViewAdapter!!.setOnItemClickListener { view, position ->
            val bean = mData?.get(position)
            ZCBRouter.toChangeDetailUI(
                this,
                bean?.id ?: 0
            )
        }

        binding.lrYearcheckList.setOnRefreshListener {
            // Resetting to page 1 and clearing hasMore makes the following success replace the
            // list rather than append.
            pageNo = 1
            hasMore = false
            getDataList()
        }
        binding.lrYearcheckList.setOnLoadMoreListener {
            // With more rows pending, the next page is fetched and appended. Otherwise the footer
            // appears and refreshComplete stops the loading indicator with no request.
            if (hasMore) {
                pageNo++
                getDataList()
            } else {
                footViewBottom!!.visibility = View.VISIBLE
                binding.lrYearcheckList.refreshComplete(pageSize)
            }
        }
    }

    private fun getDataList() {
        val commonPagingModel = CommonPagingModel()
        commonPagingModel.pageNo = pageNo
        commonPagingModel.pageSize = pageSize
        val conditionBean = CommonPagingModel.ConditionBean()
        conditionBean.petNo = petNo
        commonPagingModel.condition = conditionBean

        RestUtil.getPolicePointApi(this@ZhuZhouCertPetAnnualSurveyRecordActivity)
            .petAnnualSurveyPaging(commonPagingModel, object :
                RestCallback<PetAnnualSurveyPagingDto>() {
                override fun success(response: PetAnnualSurveyPagingDto) {
                    // Only a reload from page 1 reaches here with hasMore false, so the old rows
                    // are dropped and the footer hidden.
                    if (!hasMore) {
                        mData?.clear()
                        footViewBottom?.visibility = View.GONE
                    }
                    response.content?.let { mData?.addAll(it) }
                    binding.lrYearcheckList.refreshComplete(pageSize)
                    mLRecyclerViewAdapter?.notifyDataSetChanged()
                    // Example: with a total of 23 and pageSize 10, the sizes go 10, 20, 23.
                    // hasMore stays true after the first two pages and turns false after the
                    // third.
                    hasMore = mData!!.size != response.total
                    if (hasMore) footViewBottom!!.visibility = View.GONE
                    // The placeholder shows whenever no rows remain after the update.
                    if (mData!!.size <= 0) {
                        binding.llNoneContainer.visibility = View.VISIBLE
                    } else {
                        binding.llNoneContainer.visibility = View.GONE
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    // A failed later page keeps the loaded rows and steps back a page; a failed
                    // first page empties the list so the empty placeholder shows.
                    if (pageNo > 1) pageNo-- else mData!!.clear()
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
    /**
     * Internal so the adapter's row callback can call it. Only a success callback is supplied.
     */
    internal fun setDelete(id: String) {
        val model = AnnualSurveyCancelModel()
        model.id = id
        RestUtil.getPolicePointApi(this).annualSurveyRecordDelete(
            model,
            object : RestCallback<String>() {
                override fun success(response: String?) {
                    ToastUtils.toast("删除成功")
                    // 删除后从第一页重新加载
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
     * Runs on the main thread because the handler touches views. A submitted record triggers the
     * same first-page reload as a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeRecordSubmitSuccess) {
        pageNo = 1
        hasMore = false
        getDataList()
    }
}
