/*
 * Shows a paged list of one pet's annual-survey records, lets the user delete a record or open its
 * details, and starts a new survey application after a server check. ARouter injection fills petNo
 * in initView, and every request reads petNo after that. initData creates mData, wraps
 * commonAdapter in an LRecyclerViewAdapter with a hidden footer, and loads the first page.
 * getDataList is the single loader: pageNo selects the page, and hasMore decides whether a
 * successful response replaces or extends mData. Pull-to-refresh, onResume, a successful delete
 * and the ChangeRecordSubmitSuccess event all set pageNo to 1 and hasMore to false before
 * reloading, so each of them replaces the list.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.annotation.SuppressLint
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
import com.velvivio.lbpet.base.dto.PetAnnualSurveyPagingDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.AnnualSurveyCancelModel
import com.velvivio.lbpet.base.model.CheckAnnualSurveyStatusModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.hs.HSRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.SwipeMenuView
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsUiChangeRecordLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 宠物年检记录列表
 * */
class HSCertPetAnnualSurveyRecordActivity : CommBaseActivity() {
    /**
     * The 1-based page that getDataList requests. Load-more increments it, and a failed later page
     * steps it back.
     */
    private var pageNo = 1
    /**
     * Sent as the page size with every request and also passed to refreshComplete.
     */
    private val pageSize = 10
    /**
     * Also acts as the append switch: while it is false, a successful load clears mData before
     * adding rows. Each success sets it to true when the loaded count still differs from the
     * server total.
     */
    private var hasMore = false
    /**
     * Passed to commonAdapter's constructor. getDataList and getdistrictPayTips change it and then
     * call notifyDataSetChanged on the wrapper. It is null until initData runs.
     */
    private var mData: MutableList<PetAnnualSurveyPagingDto.ContentBean>? = null
    /**
     * Added as the list footer and starts hidden. It is shown when load-more finds no further page
     * and hidden again when a load leaves more pages to fetch.
     */
    private var footViewBottom: View? = null
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    private var commonAdapter: CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>? = null
    // Filled by the ARouter injector from the "petNo" extra
    @JvmField
    var petNo: String?= null;
    private lateinit var binding:HsUiChangeRecordLayoutBinding
    /**
     * binding is lateinit, so any use of it before this method runs throws
     * UninitializedPropertyAccessException.
     */
    override fun getBindingView(): View {
        binding = HsUiChangeRecordLayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.hs_ui_change_record_layout
    }

    /**
     * Matches the register call in initView, so events stop reaching a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        // Must run first so that petNo holds the intent extra before the title button or any
        // request reads it.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this);
        binding.titbar.setTitle("年检记录")
        // Does nothing until petNo is set. If any loaded row has status 1 (pending review), it
        // shows a toast; otherwise, including when the list is empty, it asks the server through
        // checkSurvey. Only rows already paged in are checked.
        binding.titbar.setRightTextView("年检申请"){
            if (petNo != null) {
                // Falls back to 0 when the adapter or its list is null, which keeps the size!!
                // below from throwing.
                val size = if (commonAdapter?.datas?.size !=null) commonAdapter?.datas?.size else 0
                if (size!! > 0) {
                    var statusData = false
                    (commonAdapter?.datas)?.forEach {
                        if (it.status == 1) {
                            statusData = true
                        }
                    }
                    if (!statusData)
                        checkSurvey()
                    else ToastUtils.toast("您的年检正在审核中")
                } else
                    checkSurvey()
            }
            AppUtil.noRepeatClick(this, it, false, 1000L)
        }
        binding.lrYearcheckList.layoutManager = LinearLayoutManager(this)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setArrowImageView(R.mipmap.iconfont_downgrey)

        // Inflated without a parent and kept hidden until load-more runs out of pages.
        footViewBottom = layoutInflater.inflate(R.layout.hs_footview_bottom_layout, null)
        footViewBottom!!.visibility = View.GONE
    }

    override fun initData() {
        mData = ArrayList()
        binding.lrYearcheckList.forceToRefresh()
        // Each row is bound from one ContentBean: the submit and survey times, a status label, and
        // a hint line whose visibility and text depend on status.
        commonAdapter = object : CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>(this, R.layout.hs_item_change_record_layout, mData) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: ViewHolder, contentBean: PetAnnualSurveyPagingDto.ContentBean, position: Int) {
                val swipeContent: View = holder.getView(R.id.swipe_content)
                val tvNickname = holder.getView<TextView>(R.id.tv_nickname)
                val tvSumitTime = holder.getView<TextView>(R.id.tv_SumitTime)
                val ivImg = holder.getView<ImageView>(R.id.iv_img)
                val tvType = holder.getView<TextView>(R.id.tv_type)
                val tvType2 = holder.getView<TextView>(R.id.tv_type2)
                val btnDelete = holder.getView<Button>(R.id.btnDelete)
                val rlReson = holder.getView<RelativeLayout>(R.id.rlReson)
                val rlChangeTime = holder.getView<RelativeLayout>(R.id.rlChangeTime)
                val tvChangeTime = holder.getView<TextView>(R.id.tv_ChangeTime)
                val tvOrderHint = holder.getView<TextView>(R.id.tvOrderHint)
                // The row layout's root must be a SwipeMenuView, or this cast throws
                // ClassCastException.
                val swipeMenuView = holder.itemView as SwipeMenuView
                swipeMenuView.isSwipeEnable = false
                rlReson.visibility = View.GONE
                tvNickname.maxEms = 15
                tvNickname.ellipsize = TextUtils.TruncateAt.END

                // Shows the tip that getdistrictPayTips stored on the first row, or an empty
                // string. The status branches below can hide it, and status 3 replaces it.
                tvOrderHint.text = if (contentBean.`get_orderHintStr`() == null) "" else contentBean.`get_orderHintStr`()

                // A null createTime leaves the submit-time text empty.
                tvSumitTime.text = if (contentBean.createTime != null) DateUtil.getTime2Str(contentBean.createTime) else null
                tvType.text = ""
                tvChangeTime.text = DateUtil.getTime2Str(contentBean.surveyTime)
                // For any status not listed here (4, for example), tvType stays empty and the
                // change-time row and hint keep the visibility the reused holder last had.
                when (contentBean.status) {
                    1 -> { //待审核
                        tvType.text = state2Str(contentBean.status)
                        rlChangeTime.visibility = View.GONE
                        tvOrderHint.visibility = View.GONE
                    }
                    2 -> {//初审未通过
                        tvType.text = state2Str(contentBean.status)
                        // A surveyTime of 0 or less hides the change-time row. The same rule
                        // applies to statuses 3, 5, 6 and 7.
                        rlChangeTime.visibility = if (contentBean.surveyTime <= 0) View.GONE else View.VISIBLE
                        tvOrderHint.visibility = View.GONE
                    }
                    3 -> {//初审通过,待复核
                        tvType.text = state2Str(contentBean.status)
                        rlChangeTime.visibility = if (contentBean.surveyTime <= 0) View.GONE else View.VISIBLE
                        // Status 3 always shows this fixed reminder in place of any tip set
                        // earlier.
                        tvOrderHint.visibility = View.VISIBLE
                        tvOrderHint.text = "温馨提醒:请携带您的犬只去线下免疫点复核"
                    }
                    5 -> {//复核通过
                        tvType.text = state2Str(contentBean.status)
                        rlChangeTime.visibility = if (contentBean.surveyTime <= 0) View.GONE else View.VISIBLE
                        // Status 5 shows the hint with the text set at the top of convert, which
                        // may be empty.
                        tvOrderHint.visibility = View.VISIBLE
                    }
                    6 -> {//年检完成
                        tvType.text = state2Str(contentBean.status)
                        rlChangeTime.visibility = if (contentBean.surveyTime <= 0) View.GONE else View.VISIBLE
                        tvOrderHint.visibility = View.GONE
                    }
                    7 -> {//复核不通过
                        tvType.text = state2Str(contentBean.status)
                        rlChangeTime.visibility = if (contentBean.surveyTime <= 0) View.GONE else View.VISIBLE
                        tvOrderHint.visibility = View.GONE
                    }
                }
                // Asks for confirmation first. setDelete runs only from the dialog's confirm
                // callback, with the row id as a string.
                btnDelete.setOnClickListener {
                    DialogUtils.deletePetShowDialog(this@HSCertPetAnnualSurveyRecordActivity, "确定删除这条年检纪录吗？", "") {
                        setDelete(contentBean.id.toString() + "")
                    }
                }
                // Opens the record's detail screen with the row id as a string.
                swipeContent.clickWithTrigger {
                    HSRouter.toCertPetAnnualSurveyInfoActivity(this@HSCertPetAnnualSurveyRecordActivity, contentBean.id.toString() + "")
                }
            }
        }
        // The wrapper holds the footer, so it is the adapter that gets notifyDataSetChanged.
        mLRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        binding.lrYearcheckList.setAdapter(mLRecyclerViewAdapter)
        mLRecyclerViewAdapter!!.addFooterView(footViewBottom!!)
        getDataList()
        initListener()
    }

    /**
     * Maps status codes to their labels. Any other code, including 4, returns an empty string.
     */
    internal fun state2Str(state: Int): String {
        when (state) {
            1 -> return "待审核"
            2 -> return "初审未通过"
            3 -> return "初审通过,待复核"
            5 -> return "复核通过"
            6 -> return "年检完成"
            7 -> return "复核不通过"
            else -> return ""
        }
    }

    /**
     * Any server reply other than null, an empty string or "false" opens the application screen.
     * Every other reply, and any error, shows the "no need to apply" toast. petNo!! relies on the
     * title-button caller having checked petNo.
     */
    fun checkSurvey() {
        var checkAnnualSurveyStatusModel = CheckAnnualSurveyStatusModel()
        checkAnnualSurveyStatusModel.petNo = petNo
        RestUtil.getPolicePointApi(this).checkPetAnnualSurvey(checkAnnualSurveyStatusModel, object : RestCallback<String>() {
            override fun success(t: String?) {
                if (t != null && t != "" && t != "false") {
                    HSRouter.toCertPetAnnualSurverActivity(this@HSCertPetAnnualSurveyRecordActivity, petNo!!)
                } else ToastUtils.toast("暂时无需提交年检申请")
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.toast("暂时无需提交年检申请")
            }
        })
    }

    private fun initListener() {
        // Uses the clicked row's id, or 0 when mData is null. id!! throws if that row has a null
        // id.
        mLRecyclerViewAdapter!!.setOnItemClickListener { view, position ->
            val changeRecordId = if (mData != null && mData!![position] != null) mData!![position].id!! else 0
            ZCBRouter.toChangeDetailUI(this@HSCertPetAnnualSurveyRecordActivity, changeRecordId)
        }

        // Resets to page 1 in replace mode, so the refreshed first page replaces the old rows.
        binding.lrYearcheckList.setOnRefreshListener {
            pageNo = 1
            hasMore = false
            getDataList()
        }

        // When no further page is expected, it shows the end footer and ends the loading state
        // without making a request.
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
     * Sends the current pageNo and pageSize together with petNo as the filter condition.
     */
    private fun getDataList() {
        val commonPagingModel = CommonPagingModel()
        commonPagingModel.pageNo = pageNo
        commonPagingModel.pageSize = pageSize
        val conditionBean = CommonPagingModel.ConditionBean()
        conditionBean.petNo = petNo
        commonPagingModel.condition = conditionBean

        RestUtil.getPolicePointApi(this).petAnnualSurveyPaging(commonPagingModel, object : RestCallback<PetAnnualSurveyPagingDto>() {
            override fun success(dto: PetAnnualSurveyPagingDto) {
                // In replace mode the old rows are dropped; otherwise the new page is appended.
                if (!hasMore) {
                    mData?.clear()
                }
                mData?.addAll(dto.content)
                binding.lrYearcheckList.refreshComplete(pageSize)
                mLRecyclerViewAdapter?.notifyDataSetChanged()
                // Example with a total of 23: page 1 gives 10 rows (more), page 2 gives 20 (more),
                // and page 3 gives 23, which equals the total and ends paging.
                hasMore = mData!!.size != dto.total
                if (hasMore) footViewBottom!!.visibility = View.GONE
                // A non-empty list fetches the district tip for the first row. An empty list shows
                // the llNoneContainer placeholder.
                if (mData!!.size > 0) {
                    if (mData!![0].status == 3) {
                        getdistrictPayTips()
                    }
                    getdistrictPayTips()
                    binding.llNoneContainer.visibility = View.GONE
                } else {
                    binding.llNoneContainer.visibility = View.VISIBLE
                }
            }

            override fun error(code: String, errorMsg: String) {
                // A failed later page keeps the loaded rows and steps back a page; a failed first
                // page clears the list, so the check below shows the empty placeholder.
                if (pageNo > 1) pageNo-- else mData!!.clear()
                binding.lrYearcheckList.refreshComplete(pageSize)
                mLRecyclerViewAdapter!!.notifyDataSetChanged()

                if (mData!!.size > 0) {
                    binding.llNoneContainer.visibility = View.GONE
                } else {
                    binding.llNoneContainer.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Stores a returned tip on the first loaded row and redraws the list. Null, empty and "null"
     * replies are ignored, as is the case where the list has emptied.
     */
    private fun getdistrictPayTips() {
        RestUtil.getPolicePointApi(this).getdistrictPayTips(BaseReq(), object : RestCallback<String>() {
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }

            override fun success(t: String?) {
                if (t != null && t.length != 0 && t != "null" && mData!!.isNotEmpty()) {
                    val listBean = mData!![0]
                    listBean.set_orderHintStr(t)
                    mLRecyclerViewAdapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Asks the server to delete the record with this id. Only success is handled here: it shows a
     * toast and reloads the list.
     */
    internal fun setDelete(id: String) {
        var annualSurveyCancelModel = AnnualSurveyCancelModel()
        annualSurveyCancelModel.id = id
        RestUtil.getPolicePointApi(this).annualSurveyRecordDelete(annualSurveyCancelModel, object : RestCallback<String>() {

            override fun success(t: String?) {
                ToastUtils.toast("删除成功")
                // Reloads from page 1 in replace mode.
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
        // Runs on every return to the foreground, including the first start after initData, and
        // reloads from page 1 in replace mode.
        pageNo = 1
        hasMore = false
        getDataList()
    }

    /**
     * Delivered on the main thread while the activity is registered, between initView and
     * onDestroy. Each event reloads the list from page 1 in replace mode.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeRecordSubmitSuccess) {
        pageNo = 1
        hasMore = false
        getDataList()
    }

}
