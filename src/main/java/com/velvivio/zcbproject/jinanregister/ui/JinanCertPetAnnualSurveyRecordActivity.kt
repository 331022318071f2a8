/*
 * Shows a pet's annual-survey records as a paged, pull-to-refresh list and lets the user apply for
 * a new annual survey or delete a record. initView injects petNo and registers for events, then
 * sets up the title bar and the list view. initData builds the adapter over the shared mData list
 * and loads the first page. Refresh, delete success and the submit-success event all reset pageNo
 * and hasMore before reloading. The success callback of getDataList uses hasMore to choose between
 * appending a page and replacing the whole list.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetAnnualSurveyPagingDto
import com.velvivio.lbpet.base.dto.PetAnnualSurveyPagingDto.ContentBean
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.AnnualSurveyCancelModel
import com.velvivio.lbpet.base.model.CheckAnnualSurveyStatusModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.jinanregister.databinding.JinanUiChangeRecordLayoutBinding
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.widgets.SwipeMenuView
import com.velvivio.zcbproject.jinanregister.R
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * The screen depends on petNo, which is injected in initView, so every request and the apply
 * button read it only after that call.
 */
class JinanCertPetAnnualSurveyRecordActivity : CommBaseActivity() {
    private lateinit var binding: JinanUiChangeRecordLayoutBinding

    override fun getBindingView(): View {
        binding = JinanUiChangeRecordLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jinan_ui_change_record_layout
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Filled by ARouter from the "petNo" extra; it stays null when the screen is opened without
     * that extra.
     */
    @JvmField
    @Autowired
    var petNo: String? = null
    /**
     * This same list object is handed to the CommonAdapter as its data, so rows appear only after
     * it is mutated and the wrapper adapter is notified.
     */
    private var mData: MutableList<ContentBean> = ArrayList()
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    /**
     * The page index is 1-based. Load-more increments it, and it goes back to 1 on refresh, delete
     * or a submit event.
     */
    private var pageNo = 1
    /**
     * This flag also controls whether the next successful response appends (true) or replaces
     * (false) the loaded rows.
     */
    private var hasMore = false
    private val pageSize = 10
    /**
     * The footer is shown only once load-more finds no further pages.
     */
    private lateinit var footViewBottom: View
    private var commonAdapter: CommonAdapter<ContentBean>? = null

    override fun initView() {
        // This must run before anything reads petNo, including the title-bar handler and the first
        // getDataList.
        ARouter.getInstance().inject(this)
        // This is paired with unregister in onDestroy so that onDataSynEvent stops firing after
        // the screen is gone.
        EventBus.getDefault().register(this)

        binding.titbar.setTitle("年检记录")
        binding.titbar.setRightTextView(
            "年检申请"
        ) { v ->
            if (petNo != null) {
                // If any loaded record has status 1 (awaiting first review), a toast is shown
                // instead of a new application. With no loaded records, or none in status 1, the
                // server is asked through checkSurvey.
                if ((commonAdapter?.datas?.size ?: 0) > 0) {
                    var canSubmit = false
                    commonAdapter?.datas?.forEach {
                        if (it.status == 1) {
                            canSubmit = true
                        }
                    }
                    if (!canSubmit) {
                        checkSurvey()
                    }else{
                        ToastUtils.toast("您的年检正在审核中")
                    }
                } else {
                    checkSurvey()
                }

            }
            AppUtil.noRepeatClick(this@JinanCertPetAnnualSurveyRecordActivity, v, false, 1000L)
        }

        binding.lrYearcheckList.layoutManager = LinearLayoutManager(this)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setArrowImageView(R.mipmap.iconfont_downgrey)

        //加载更多的视图
        footViewBottom =
            layoutInflater.inflate(R.layout.jinan_footview_bottom_layout, null, false)
        // The footer starts hidden and is revealed only when load-more finds no more data.
        footViewBottom.visibility = View.GONE
    }

    override fun initData() {
        // mData is replaced here before the adapter captures it; reassigning it after the adapter
        // is built would leave the adapter on the old list.
        mData = ArrayList()
        binding.lrYearcheckList.forceToRefresh()

        commonAdapter = object : CommonAdapter<ContentBean>(
            this@JinanCertPetAnnualSurveyRecordActivity,
            R.layout.jinan_item_change_record_layout,
            mData
        ) {
            override fun convert(
                holder: ViewHolder,
                contentBean: ContentBean,
                position: Int
            ) {
                val flItemView = holder.getView<View>(R.id.swipe_content)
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
                val itemView = holder.itemView
                (itemView as SwipeMenuView).setSwipeEnable(false)
                rlReson.visibility = View.GONE
                tvNickname.maxEms = 15
                tvNickname.ellipsize = TextUtils.TruncateAt.END

                // The server hint is a default; statuses 3 and 5 below overwrite it with a fixed
                // message, and statuses 1, 2, 6 and 7 hide it.
                tvOrderHint.text = contentBean._orderHintStr ?: ""
                tvSumitTime.text = contentBean.createTime?.let { DateUtil.getTime2Str(it) }
                tvType.text = ""
                //上次年检时间
                tvChangeTime.text = DateUtil.getTime2Str(contentBean.surveyTime)

                // Status 1 hides both the last-survey row and the hint. Statuses 2, 6 and 7 show
                // only the last-survey row. Statuses 3 and 5 also show a fixed reminder.
                when (contentBean.status) {
                    1 -> {
                        tvType.text = state2Str(contentBean.status)
                        rlChangeTime.visibility = View.GONE
                        tvOrderHint.visibility = View.GONE
                    }
                    2 -> {
                        tvType.text = state2Str(contentBean.status)
                        // A surveyTime of zero or below is treated as having no previous survey
                        // time, so that row is hidden.
                        if (contentBean.surveyTime <= 0){
                            rlChangeTime.visibility = View.GONE
                        }else {
                            rlChangeTime.visibility = View.VISIBLE
                        }
                        tvOrderHint.visibility = View.GONE
                    }

                    3 -> {
                        tvType.text = state2Str(contentBean.status)
                        if (contentBean.surveyTime <= 0){
                            rlChangeTime.visibility = View.GONE
                        }else {
                            rlChangeTime.visibility = View.VISIBLE
                        }
                        tvOrderHint.visibility = View.VISIBLE
                        tvOrderHint.text = "温馨提醒:请携带您的犬只去线下免疫点复核"
                    }
                    5 -> {
                        tvType.text = state2Str(contentBean.status)
                        tvOrderHint.visibility = View.VISIBLE
                        if (contentBean.surveyTime <= 0){
                            rlChangeTime.visibility = View.GONE
                        }else {
                            rlChangeTime.visibility = View.VISIBLE
                        }
                        tvOrderHint.text = "温馨提示：您的犬只年检审核已通过，点击详情缴纳养犬管理费用。如已缴纳，请忽略。"
                    }

                    7 -> { //复核不通过
                        tvType.text = state2Str(contentBean.status)
                        if (contentBean.surveyTime <= 0){
                            rlChangeTime.visibility = View.GONE
                        }else {
                            rlChangeTime.visibility = View.VISIBLE
                        }
                        tvOrderHint.visibility = View.GONE
                    }

                    6 -> {
                        tvType.text = state2Str(contentBean.status)
                        if (contentBean.surveyTime <= 0){
                            rlChangeTime.visibility = View.GONE
                        }else {
                            rlChangeTime.visibility = View.VISIBLE
                        }
                        tvOrderHint.visibility = View.GONE
                    }
                }

                btnDelete.setOnClickListener {
                    DialogUtils.deletePetShowDialog(
                        this@JinanCertPetAnnualSurveyRecordActivity,
                        "确定删除这条年检纪录吗？",
                        ""
                    ) {
                        // The record id is turned into a string because the cancel model's id is
                        // set from a string.
                        setDelete("" + contentBean.id)
                    }
                }

                flItemView.clickWithTrigger {
                    // Tapping the row content opens the survey detail screen for this record's id.
                    JinanRouter.toCertPetAnnualSurveyInfoActivity(this@JinanCertPetAnnualSurveyRecordActivity,contentBean.id.toString())
                }

            }
        }
        mLRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        binding.lrYearcheckList.adapter = mLRecyclerViewAdapter
        mLRecyclerViewAdapter!!.addFooterView(footViewBottom)

        getDataList()
        initListener()
    }

    /**
     * This maps the status codes used in the list to labels. The codes are 1 awaiting first
     * review, 2 first review failed, 3 passed first review and awaiting recheck, 5 recheck passed,
     * 6 survey complete, and 7 recheck failed. Any other code yields an empty label.
     */
    fun state2Str(state: Int): String {
        return when (state) {
            1 -> "待初审"
            2 -> "初审未通过"
            3 -> "初审通过,待复核"
            5 -> "复核通过"
            6 -> "年检完成"
            7 -> "复核未通过"
            else -> {
                ""
            }
        }

    }

    /**
     * This asks the server whether this pet may apply now and opens the application screen only on
     * a positive answer. A request error gives the same toast as a negative answer.
     */
    fun checkSurvey() {
        var submodel = CheckAnnualSurveyStatusModel()
        submodel.petNo = this@JinanCertPetAnnualSurveyRecordActivity.petNo

        RestUtil.getPolicePointApi(this@JinanCertPetAnnualSurveyRecordActivity).checkPetAnnualSurvey(
            submodel,
            object : RestCallback<String?>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.toast("暂时无需提交年检申请")
                }

                override fun success(t: String?) {
                    // A null, empty or "false" body means no application is needed. Any other text
                    // counts as allowed, and the non-null petNo is then forwarded.
                    if (t == null || t == "" || t == "false") {
                        ToastUtils.toast("暂时无需提交年检申请")
                    } else {
                        JinanRouter.toCertPetAnnualSurverActivity(
                            this@JinanCertPetAnnualSurveyRecordActivity,
                            petNo!!
                        )
                    }
                }
            })
    }


    /**
     * This wires the list's refresh and load-more to getDataList through pageNo and hasMore. It
     * must run after mLRecyclerViewAdapter is created in initData.
     */
    private fun initListener() {
        mLRecyclerViewAdapter!!.setOnItemClickListener { view, position ->
            val id = mData[position].id
            ZCBRouter.toChangeDetailUI(this@JinanCertPetAnnualSurveyRecordActivity, id)
        }
        binding.lrYearcheckList.setOnRefreshListener {
            // Setting hasMore to false makes the coming success callback clear mData instead of
            // appending to it.
            pageNo = 1
            hasMore = false
            getDataList()
        }
        binding.lrYearcheckList.setOnLoadMoreListener {
            if (hasMore) {
                pageNo++
                getDataList()
            } else {
                // With no further pages, the footer is shown and refreshComplete ends the
                // load-more spinner without a request.
                footViewBottom.visibility = View.VISIBLE
                binding.lrYearcheckList.refreshComplete(pageSize)
            }
        }
    }


    /**
     * This requests page pageNo of size pageSize for petNo and merges the result into mData.
     * hasMore decides the merge: when it is false the list is cleared first, and when it is true
     * the rows are appended.
     */
    private fun getDataList() {
        val model = CommonPagingModel()
        model.pageNo = pageNo
        model.pageSize = pageSize

        val conditionBean = CommonPagingModel.ConditionBean()
        conditionBean.petNo = petNo
        model.condition = conditionBean
        RestUtil.getPolicePointApi(this)
            .petAnnualSurveyPaging(model, object : RestCallback<PetAnnualSurveyPagingDto>() {
                override fun success(dto: PetAnnualSurveyPagingDto) {
                    // Only a load-more keeps the existing rows; every reset path sets hasMore to
                    // false before calling this method.
                    if (!hasMore) {
                        mData.clear()
                    }
                    // A null content list adds nothing, but the list view is still completed and
                    // the adapter is still notified.
                    dto.content?.let {
                        mData.addAll(it)
                    }
                    binding.lrYearcheckList.refreshComplete(pageSize)
                    mLRecyclerViewAdapter?.notifyDataSetChanged()
                    // More pages exist until the loaded count equals the server total. For
                    // example, with a total of 23 and a page size of 10, the counts 10 and 20 give
                    // true and 23 gives false.
                    hasMore = mData.size != dto.total
                    if (hasMore) footViewBottom.visibility = View.GONE
                    // The empty-state container is shown only when no rows are loaded, whether the
                    // result came from a refresh or a delete.
                    if (mData.size <= 0) {
                        binding.llNoneContainer.visibility = View.VISIBLE
                    } else {
                        binding.llNoneContainer.visibility = View.GONE
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    // A failed later page keeps the loaded rows and steps back a page; a failed
                    // first page empties the list and shows the empty view.
                    if (pageNo > 1) pageNo-- else mData.clear()
                    binding.lrYearcheckList.refreshComplete(pageSize)
                    mLRecyclerViewAdapter!!.notifyDataSetChanged()
                    if (mData.size <= 0) {
                        binding.llNoneContainer.visibility = View.VISIBLE
                    } else {
                        binding.llNoneContainer.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * This asks the server to delete the record with this id. On success it reloads from scratch,
     * and on failure it leaves the list unchanged.
     */
    fun setDelete(id: String) {
        val model = AnnualSurveyCancelModel()
        model.id = id
        RestUtil.getPolicePointApi(this).annualSurveyRecordDelete(
            model,
            object : RestCallback<String?>() {
                override fun success(t: String?) {
                    ToastUtils.toast("删除成功")
                    // Reload from the first page so the list is replaced, not appended to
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


    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeRecordSubmitSuccess) {
        pageNo = 1
        hasMore = false
        getDataList()
    }

}
