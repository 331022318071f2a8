/*
 * Shows a paged list of one pet's annual survey records, lets the user delete a record, and opens
 * the application page from the title button unless a record is still pending. initView injects
 * petNo, registers for EventBus and inflates the footer. initData then builds the adapter over
 * mData, attaches the footer and wires the refresh and load-more listeners. Every fetch goes
 * through getDataList, which reads the shared pageNo and hasMore fields. Refresh, a successful
 * delete and a submit-success event all reset those fields to page 1 and refetch.
 */
package com.velvivio.zcbproject.standardregister.ui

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
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.SwipeMenuView
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaUiChangeRecordLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class STACertPetAnnualSurveyRecordActivity : CommBaseActivity() {

    /**
     * 适配器
     */
    private var commonAdapter: CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>? = null

    /**
     * 页码
     */
    private var pageNo = 1

    /**
     * 是否有更多标志
     */
    private var hasMore: Boolean = false

    /**
     * 每页数量
     */
    private val pageSize = 10

    /**
     * Footer shown once load-more finds no further page; it is hidden again whenever more pages
     * exist or the submit event resets the list.
     */
    private var footViewBottom: View? = null


    /**
     * 装载数据的泛型
     */
    private var mData: MutableList<PetAnnualSurveyPagingDto.ContentBean>? = null

    /**
     * A plain field so the generated injector can assign it directly from the "petNo" extra; while
     * it is null, the title button does nothing.
     */
    @JvmField
    var petNo: String? = null

    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null

    private lateinit var binding: StaUiChangeRecordLayoutBinding
    override fun getBindingView(): View {
        binding = StaUiChangeRecordLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.sta_ui_annual_record_layout

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        // Must run before anything reads petNo, because getDataList sends it as the query
        // condition.
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy, so the activity receives
        // ChangeRecordSubmitSuccess only while it is alive.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("年检记录")
        binding.titbar.setRightTextView("年检申请") {
            if (null != petNo) {

                // Any loaded record with checkStatus 1 (pending) blocks a new application and
                // shows a toast instead. An empty list goes straight to the application page.
                var isChecked = false
                val size = commonAdapter?.datas?.run { size } ?: 0

                if (size > 0) {
                    commonAdapter?.datas?.run {
                        for (item in this) {
                            if (item.checkStatus == 1) {
                                isChecked = true;
                            }
                        }
                    }

                    if (!isChecked) {
                        /**
                         * 跳转到申请页面
                         */
                        StandardRouter.toCertPetAnnualSurverActivity(this, petNo!!)
                    } else {
                        ToastUtils.toast("您的年检正在审核中")
                    }
                } else {
                    /**
                     * 跳转到申请页面
                     */
                    StandardRouter.toCertPetAnnualSurverActivity(this, petNo!!)
                }
            }
            AppUtil.noRepeatClick(this, it, false, 1000L)
        }


        binding.lrYearcheckList.layoutManager = LinearLayoutManager(this)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        // 设置刷新箭头
        binding.lrYearcheckList.setArrowImageView(R.mipmap.iconfont_downgrey)
        footViewBottom = layoutInflater.inflate(R.layout.sta_footview_bottom_layout, null)
        // Starts hidden; initData adds it as the adapter footer, so initView must run first.
        footViewBottom!!.visibility = View.GONE
    }

    override fun initData() {
        mData = ArrayList()

        binding.lrYearcheckList.forceToRefresh() // 主动刷新


        // The adapter is built over mData, so getDataList's changes to mData appear after
        // notifyDataSetChanged.
        commonAdapter = object : CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>(this, R.layout.sta_item_change_record_layout, mData) {
            override fun convert(holder: ViewHolder, contentBean: PetAnnualSurveyPagingDto.ContentBean, position: Int) {
                val swipeMenuView = holder.itemView as SwipeMenuView

                val tvApproveTime = holder.getView<View>(R.id.swipe_content)
                val tvNickname = holder.getView<TextView>(R.id.tv_nickname)
                val tvSubmitTime = holder.getView<TextView>(R.id.tv_SumitTime)
                val ivImg = holder.getView<ImageView>(R.id.iv_img)
                val tvType = holder.getView<TextView>(R.id.tv_type)
                val tvType2 = holder.getView<TextView>(R.id.tv_type2)
                val btnDelete = holder.getView<Button>(R.id.btnDelete)
                val rlReson = holder.getView<RelativeLayout>(R.id.rlReson)
                val rlChangeTime = holder.getView<RelativeLayout>(R.id.rlChangeTime)
                val tvChangeTime = holder.getView<TextView>(R.id.tv_ChangeTime)

                //控制是否可以滑动
                swipeMenuView.setSwipeEnable(false)
                // Reset on every bind because rows are recycled: swiping is off and the reason row
                // is hidden for all records.
                rlReson.visibility = View.GONE
                //名字展示，最多15个字
                tvNickname.maxEms = 15
                tvNickname.ellipsize = TextUtils.TruncateAt.END

                //申请时间
                tvSubmitTime.text = contentBean.createTime?.run { DateUtil.getTime2Str(this) }
                // Cleared first so a recycled row whose checkStatus is not 1, 2 or 3 shows no
                // stale label.
                tvType.text = ""
                tvChangeTime.text = contentBean.checkTime?.run { DateUtil.getTime2Str(this) }

                // 1 is pending and hides the check-time row; 2 (passed) and 3 (rejected) show it.
                when (contentBean.checkStatus) {
                    1 -> {
                        tvType.text = "待审核"
                        rlChangeTime.visibility = View.GONE
                    }
                    2 -> {
                        tvType.text = "已通过"
                        rlChangeTime.visibility = View.VISIBLE
                    }
                    3 -> {
                        tvType.text = "已驳回"
                        rlChangeTime.visibility = View.VISIBLE
                    }
                }

                // The record is deleted only after the user confirms the dialog; the id is sent as
                // a string.
                btnDelete.setOnClickListener {
                    DialogUtils.deletePetShowDialog(this@STACertPetAnnualSurveyRecordActivity,
                        "确定删除这条年检纪录吗？", "") {
                        setDelete("${contentBean.id}")
                    }
                }

                // Tapping the row content opens the record's detail page by id.
                tvApproveTime.clickWithTrigger {
                    StandardRouter.toCertPetAnnualSurveyInfoActivity(this@STACertPetAnnualSurveyRecordActivity,contentBean.id.toString())
                }
            }
        }
        mLRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        binding.lrYearcheckList.adapter = mLRecyclerViewAdapter
        mLRecyclerViewAdapter!!.addFooterView(footViewBottom!!)
        getDataList()
        initListener()
    }

    private fun initListener() {
        // Looks up the record by adapter position in mData and passes its id, or 0 when mData is
        // null.
        mLRecyclerViewAdapter!!.setOnItemClickListener { view, pos ->

            val bean = mData?.get(pos)

            ZCBRouter.toChangeDetailUI(this, bean?.id ?: 0)
        }
        //刷新
        binding.lrYearcheckList.setOnRefreshListener {
            // Setting hasMore to false makes the next successful response clear mData, so page 1
            // replaces the old rows instead of being appended.
            pageNo = 1
            hasMore = false

            getDataList()
        }
        //加载
        binding.lrYearcheckList.setOnLoadMoreListener {
            // With no further page, load-more only reveals the footer and ends the loading state;
            // no request is sent.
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
     * 获取数据
     */
    private fun getDataList() {
        val dto = CommonPagingModel()
        dto.pageNo = pageNo
        dto.pageSize = pageSize
        val bean = CommonPagingModel.ConditionBean()
        bean.petNo = petNo
        dto.condition = bean
        RestUtil.getPolicePointApi(this)
            .petAnnualSurveyPaging(dto, object : RestCallback<PetAnnualSurveyPagingDto>() {
                override fun success(dto: PetAnnualSurveyPagingDto) {

                    // hasMore is false only for a page-1 load (refresh, delete or event), so the
                    // old rows are dropped. When it is true, the new page is appended.
                    if (!hasMore)
                        mData?.clear()

                    dto.content?.run { mData?.addAll(this) };
                    binding.lrYearcheckList.refreshComplete(pageSize)

                    mLRecyclerViewAdapter?.notifyDataSetChanged()
                    //已加载数量与总数不等时还有更多数据
                    hasMore = mData!!.size != dto.total
                    if (hasMore) footViewBottom!!.visibility = View.GONE
                    // The empty-state container is shown only when no rows remain after the merge.
                    if (mData!!.size <= 0) {
                        binding.llNoneContainer.visibility = View.VISIBLE
                    } else {
                        binding.llNoneContainer.visibility = View.GONE
                    }

                }

                override fun error(code: String, errorMsg: String) {
                    // A failed later page keeps the loaded rows and steps back a page; a failed
                    // first page drops every row, so the empty-state view shows.
                    if (pageNo > 1) pageNo-- else mData!!.clear()
                    // Ends whichever refresh or load-more spinner started the request, even on
                    // failure.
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
     * 删除纪录
     */
    fun setDelete(id: String) {
        // Only the record id is set on the cancel model; on success the list is reloaded from page
        // 1.
        val dto = AnnualSurveyCancelModel()
        dto.setId(id)
        RestUtil.getPolicePointApi(this).annualSurveyRecordDelete(dto, object : RestCallback<String>() {
            override fun success(t: String?) {
                ToastUtils.toast("删除成功")
                // Refetches from page 1 after a successful delete so the removed row disappears.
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
     * 收到提交成功事件后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeRecordSubmitSuccess) {
        // Unlike the pull-to-refresh listener, this reset also hides the footer before reloading
        // page 1.
        pageNo = 1
        hasMore = false;
        footViewBottom!!.visibility = View.GONE
        getDataList()
    }
}
