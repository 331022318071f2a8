/*
 * Shows a paged list of annual survey records for one pet, chosen by petNo, and lets the user
 * start a new survey application or delete a record. initView injects petNo and registers for
 * EventBus events, and initData builds the row adapter over mData and requests page 1. getDataList
 * then loads pages into mData, and pageNo and hasMore decide whether a response replaces the list
 * or extends it. Pull-to-refresh, a successful delete and a ChangeRecordSubmitSuccess event each
 * reset pageNo to 1 and hasMore to false before reloading, so the next response clears the old
 * rows.
 */
package com.velvivio.zcbproject.whregister.ui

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
import com.velvivio.lbpet.base.router.wh.WHRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.SwipeMenuView
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhUiChangeRecordLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class WHCertPetAnnualSurveyRecordActivity : CommBaseActivity() {

    /**
     * Assigned only in getBindingView. Because it is lateinit, reading it before that call throws.
     */
    private lateinit var binding: WhUiChangeRecordLayoutBinding

    // Filled in from the "petNo" intent extra by the ARouter syringe
    @JvmField
    var petNo: kotlin.String? = null

    /**
     * pageNo
     */
    private var pageNo = 1

    /**
     * pageSize
     */
    private val pageSize = 10

    /**
     * True while the loaded row count differs from the server total. When it is false, the next
     * successful response clears mData before adding rows, so a reload from page 1 replaces the
     * list.
     */
    private var hasMore = false

    /**
     * footer shown when there is no more data
     */
    private var footViewBottom: View? = null
    /**
     * Backing list handed to commonAdapter. It is created in initData, so the callbacks that use
     * it with !! assume initData has run.
     */
    private var mData: MutableList<PetAnnualSurveyPagingDto.ContentBean>? = null

    /**
     * Wraps commonAdapter so the end-of-list footer can be attached. It is notified after every
     * change to mData.
     */
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    private var commonAdapter: CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>? = null

    override fun getLayoutId(): Int = R.layout.wh_ui_change_record_layout

    override fun getBindingView(): View {
        binding = WhUiChangeRecordLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        // This must run before petNo is read, because the syringe is what copies the petNo extra
        // into the field.
        ARouter.getInstance().inject(this@WHCertPetAnnualSurveyRecordActivity)
        // Paired with the unregister in onDestroy. Without it, onDataSynEvent receives nothing.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("年检记录")
        binding.titbar.setRightTextView("年检申请"
        ) { view ->
            if (petNo != null) {
                // A row with status 1 blocks a new application and shows a toast instead. An empty
                // list goes straight to checkSurvey. For example, statuses [2, 1] block the
                // application and [2, 5] allow it.
                val size = commonAdapter?.datas?.size ?: 0
                if (size > 0) {
                    var hsHandling = false
                    for (bean in commonAdapter?.datas!!) {
                        if (bean.status == 1) {
                            hsHandling = true
                        }
                    }
                    if (!hsHandling) {
                        checkSurvey()
                    } else {
                        ToastUtils.toast("您的年检正在审核中")
                    }
                } else {
                    checkSurvey()
                }
            }
            AppUtil.noRepeatClick(this@WHCertPetAnnualSurveyRecordActivity, view, false, 1000)
        }
        binding.lrYearcheckList.layoutManager = LinearLayoutManager(this)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setArrowImageView(R.mipmap.iconfont_downgrey)
        // The footer is inflated here but attached in initData, which dereferences footViewBottom
        // with !!. It starts hidden and is shown once load-more finds hasMore false.
        val mFootView = layoutInflater.inflate(R.layout.wh_footview_bottom_layout, null)
        footViewBottom = mFootView
        footViewBottom!!.visibility = View.GONE
    }

    override fun initData() {
        mData = ArrayList()
        binding.lrYearcheckList.forceToRefresh()

        commonAdapter = object : CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>(
            this@WHCertPetAnnualSurveyRecordActivity, R.layout.wh_item_change_record_layout,
            mData
        ) {
            override fun convert(holder: ViewHolder, contentBean: PetAnnualSurveyPagingDto.ContentBean, position: Int): Unit {
                val rlInfo = holder.getView<View>(R.id.swipe_content)
                val tv_nickname: TextView = holder.getView<TextView>(R.id.tv_nickname)
                val tv_SumitTime: TextView = holder.getView<TextView>(R.id.tv_SumitTime)
                val iv_img: ImageView = holder.getView<ImageView>(R.id.iv_img)
                val tv_type: TextView = holder.getView<TextView>(R.id.tv_type)
                val tv_type2: TextView = holder.getView<TextView>(R.id.tv_type2)
                val btnDelete: Button = holder.getView<Button>(R.id.btnDelete)
                val rlReson: RelativeLayout = holder.getView<RelativeLayout>(R.id.rlReson)
                val rlChangeTime: RelativeLayout = holder.getView<RelativeLayout>(R.id.rlChangeTime)
                val tv_ChangeTime: TextView = holder.getView<TextView>(R.id.tv_ChangeTime)
                (holder.itemView as SwipeMenuView).setSwipeEnable(false)
                rlReson.visibility = View.GONE
                tv_nickname.setMaxEms(15)
                tv_nickname.setEllipsize(TextUtils.TruncateAt.END)
                // A null createTime gives null text. surveyTime is passed to the formatter without
                // a null check.
                tv_SumitTime.setText(contentBean.createTime?.let { DateUtil.getTime2Str(it) })
                tv_type.setText("")
                tv_ChangeTime.setText(DateUtil.getTime2Str(contentBean.surveyTime))
                // Status 1 hides the change-time row, and statuses 2 to 5 show it. Any other
                // status keeps the empty label set just above.
                when (contentBean.status) {
                    1 -> {
                        tv_type.setText("待审核")
                        rlChangeTime.visibility = View.GONE
                    }
                    2 -> {
                        tv_type.setText("已驳回")
                        rlChangeTime.visibility = View.VISIBLE
                    }
                    3, 4 -> {
                        tv_type.setText("审核通过")
                        rlChangeTime.visibility = View.VISIBLE
                    }
                    5 -> {
                        tv_type.setText("已通过")
                        rlChangeTime.visibility = View.VISIBLE
                    }
                }
                // Confirming the dialog passes the record id as a string to setDelete, which
                // reloads the list from page 1 on success.
                btnDelete.setOnClickListener {
                    DialogUtils.deletePetShowDialog(
                        this@WHCertPetAnnualSurveyRecordActivity,
                        "确定删除这条年检纪录吗？",
                        ""
                    ) { this@WHCertPetAnnualSurveyRecordActivity.setDelete("" + contentBean.getId()) }
                }
                // Tapping the row content opens the survey detail screen with the id converted to
                // text.
                rlInfo.clickWithTrigger {
                    WHRouter.toCertPetAnnualSurveyInfoActivity(this@WHCertPetAnnualSurveyRecordActivity, contentBean.id.toString())
                }

            }
        }
        // The footer is attached after the wrapper is set on the list. The first page is requested
        // before initListener attaches the refresh and load-more listeners.
        mLRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        binding.lrYearcheckList.setAdapter(mLRecyclerViewAdapter)
        mLRecyclerViewAdapter!!.addFooterView(footViewBottom!!)
        getDataList()

        initListener()
    }

    /**
     * 年检检测判断
     */
    private fun checkSurvey() {
        // Asks the server whether this pet currently needs a survey application.
        val mCheckSurvey = CheckAnnualSurveyStatusModel()
        mCheckSurvey.petNo = petNo
        RestUtil.getPolicePointApi(this@WHCertPetAnnualSurveyRecordActivity)
            .checkPetAnnualSurvey(mCheckSurvey, object : RestCallback<String>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.toast(errorMsg)
                }

                override fun success(result: String?) {
                    // A null result, an empty string or the text "false" means no application is
                    // needed, and any other result opens the application screen. petNo!! holds
                    // here because the only caller checks petNo first.
                    if (result == null || result == "" || result == "false") {
                        ToastUtils.toast("暂时无需提交年检申请")
                    } else {
                        WHRouter.toCertPetAnnualSurverActivity(this@WHCertPetAnnualSurveyRecordActivity, petNo!!)
                    }
                }
            })
    }

    private fun initListener() {
        // Looks up mData at the adapter position and falls back to id 0 when the row or its id is
        // null.
        mLRecyclerViewAdapter!!.setOnItemClickListener { view, position ->
            ZCBRouter.toChangeDetailUI(this@WHCertPetAnnualSurveyRecordActivity, mData?.get(position)?.id?:0)
        }

        //下拉刷新
        binding.lrYearcheckList.setOnRefreshListener {
            // Resetting hasMore makes the success handler drop the old rows instead of appending
            // to them.
            pageNo = 1
            hasMore = false
            getDataList()
        }

        //加载更多
        binding.lrYearcheckList.setOnLoadMoreListener {
            // With pageSize 10 and a total of 25, pages 1 to 3 bring mData to 10, 20 and then 25
            // rows. After page 3, hasMore is false, so the next load-more only shows the footer
            // and stops the loading indicator.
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
     * 获取分页
     */
    private fun getDataList() {
        // Requests page pageNo of size pageSize, filtered by petNo. The callbacks update mData,
        // the footer and the empty-state container.
        val dto = CommonPagingModel()
        dto.pageNo = pageNo
        dto.pageSize = pageSize
        val condition = CommonPagingModel.ConditionBean()
        condition.petNo = petNo
        dto.condition = condition
        RestUtil.getPolicePointApi(this@WHCertPetAnnualSurveyRecordActivity)
            .petAnnualSurveyPaging(dto, object : RestCallback<PetAnnualSurveyPagingDto>() {
                override fun success(t: PetAnnualSurveyPagingDto) {
                    // hasMore is false on a first or reset load, so the old rows are dropped. On
                    // later pages it is true, so the new rows are appended.
                    if (!hasMore) {
                        mData?.clear()
                        footViewBottom?.visibility = View.GONE
                    }
                    mData?.addAll(t.content ?: emptyList<PetAnnualSurveyPagingDto.ContentBean>())
                    binding.lrYearcheckList.refreshComplete(pageSize)
                    mLRecyclerViewAdapter?.notifyDataSetChanged()
                    // Compared against the server total after appending, so equal counts end
                    // paging.
                    hasMore = mData!!.size != t.total
                    if (hasMore) footViewBottom!!.visibility = View.GONE
                    // The empty-state container is shown whenever no rows are loaded, and hidden
                    // otherwise.
                    if ((mData?.size ?: 0) <= 0) {
                        binding.llNoneContainer.visibility = View.VISIBLE
                    } else {
                        binding.llNoneContainer.visibility = View.GONE
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    // A failed later page keeps the loaded rows and steps back a page; a failed
                    // first page empties the list, so the empty-state container is shown.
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
     * Deletes one record by id. Only success is handled here. It then reloads from page 1 with
     * hasMore reset, so the response replaces the rows.
     */
    fun setDelete(id: String) {
        val mAnnualSurveyCancelModel = AnnualSurveyCancelModel()
        mAnnualSurveyCancelModel.setId(id)
        RestUtil.getPolicePointApi(this)
            .annualSurveyRecordDelete(mAnnualSurveyCancelModel, object : RestCallback<String>() {
                override fun success(str: String?) {
                    ToastUtils.toast("删除成功")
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
     * Runs on the main thread when a ChangeRecordSubmitSuccess event is posted and reloads from
     * page 1 in the same way as pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(changeRecordSubmitSuccess: ChangeRecordSubmitSuccess) {
        pageNo = 1
        hasMore = false
        getDataList()
    }
}
