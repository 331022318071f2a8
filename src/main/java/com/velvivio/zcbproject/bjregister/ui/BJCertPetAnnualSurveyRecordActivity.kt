/*
 * Shows one pet's annual inspection records as a paged list from the server, with pull-to-refresh,
 * load-more, delete and links to detail and to a new application. initView sets up the title bar,
 * the apply action, the list styling and a hidden footer, and initData builds the row adapter and
 * starts the first load. loadRecords uses pageNo and hasMore together: while hasMore is false a
 * successful response replaces contentList, otherwise it appends. Refresh, delete success and a
 * ChangeRecordSubmitSuccess event each reset to page one before reloading. The EventBus
 * registration in initView is undone in onDestroy.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.bj.BJRouter
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetAnnualSurveyPagingDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.model.AnnualSurveyCancelModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.utils.ClickUtils
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.SwipeMenuView
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 北京 狗证-年检记录
 */
@Route(path = "/bj/cert/CertPetAnnualSurveyList")
class BJCertPetAnnualSurveyRecordActivity : CommBaseActivity() {
    /**
     * Filled from the route extra "petNo". If it stays null, the apply button does nothing.
     */
    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null
    /**
     * The apply button reads this adapter's datas to check for a pending record.
     */
    private var recordAdapter: CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>? = null
    /**
     * The same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the rows.
     */
    private var contentList: MutableList<PetAnnualSurveyPagingDto.ContentBean>? = null
    private var adapter: LRecyclerViewAdapter? = null
    /**
     * One-based page to request; load-more raises it and a failed later page lowers it again.
     */
    private var pageNo = 1
    private val pageSize = 10
    /**
     * True while fewer rows are loaded than the server total; success also reads it to pick append
     * (true) over replace (false).
     */
    private var hasMore = false
    /**
     * Hidden "no more" footer; only the load-more listener makes it visible.
     */
    private var footView: View? = null

    override fun getLayoutId(): Int {
        return R.layout.bj_ui_annual_record_layout
    }

    override fun initView() {
        // Must run before petNo is read by the apply action or by loadRecords.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        findViewById<CustomTitleBar>(R.id.titbar).setTitle("年检记录")
        // Opening a new application is blocked if any loaded row has checkStatus 1: statuses [2,
        // 1] show the toast, while [2, 3] or an empty list open the application. Only rows loaded
        // so far are checked.
        findViewById<CustomTitleBar>(R.id.titbar).setRightTextView("年检申请") { view ->
            petNo?.let { pet ->
                val size = recordAdapter?.datas?.size ?: 0
                if (size > 0) {
                    var isHaveNull = false
                    recordAdapter?.datas?.forEach {
                        if (it.checkStatus==1){
                            isHaveNull=true
                        }
                    }
                    if(isHaveNull){
                        ToastUtils.showToast("您的年检正在审核中")
                    }else{
                        BJRouter.toCertPetAnnualSurverActivity(this,pet)
                    }
                }else{
                    BJRouter.toCertPetAnnualSurverActivity(this,pet)
                }
            }
            // Runs on every tap, whether or not petNo is set.
            ClickUtils.preventDoubleClick(this, view, false, 1000L)
        }
        findViewById<LRecyclerView>(R.id.lr_yearcheck_list).setLayoutManager(LinearLayoutManager(this))
        findViewById<LRecyclerView>(R.id.lr_yearcheck_list).setRefreshProgressStyle(22)
        findViewById<LRecyclerView>(R.id.lr_yearcheck_list).setRefreshProgressStyle(22)
        findViewById<LRecyclerView>(R.id.lr_yearcheck_list).setArrowImageView(R.mipmap.iconfont_downgrey)
        // Inflated with no parent, so it stays unattached until addFooterView in initData.
        footView = layoutInflater.inflate(R.layout.bj_footview_bottom_layout, null)
        footView?.setVisibility(View.GONE)
    }

    override fun initData() {
        contentList = ArrayList()
        findViewById<LRecyclerView>(R.id.lr_yearcheck_list).forceToRefresh()
        // The adapter shares contentList, which initData creates just before this.
        recordAdapter = object : CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>(this, R.layout.bj_item_change_record_layout, contentList) {


            override fun convert(holder: ViewHolder, item: PetAnnualSurveyPagingDto.ContentBean, position: Int) {
                val swipe_content = holder.getView(R.id.swipe_content) as View
                val tv_nickname = holder.getView(R.id.tv_nickname) as TextView
                val tv_SumitTime = holder.getView(R.id.tv_SumitTime) as TextView
                val iv_img = holder.getView(R.id.iv_img) as ImageView
                val tv_type = holder.getView(R.id.tv_type) as TextView
                val tv_type2 = holder.getView(R.id.tv_type2) as TextView
                val btn_delete = holder.getView(R.id.btnDelete) as Button
                val rl_reson = holder.getView(R.id.rlReson) as RelativeLayout
                val rl_change_time = holder.getView(R.id.rlChangeTime) as RelativeLayout
                val tv_ChangeTime = holder.getView(R.id.tv_ChangeTime) as TextView
                val swipeView = holder.itemView as SwipeMenuView
                // Swipe is turned off for every row.
                swipeView.setSwipeEnable(false)

                rl_reson.setVisibility(View.GONE)
                tv_nickname.setMaxEms(15)
                tv_nickname.setEllipsize(TextUtils.TruncateAt.END)
                // createTime is parsed with toLong before formatting, and a null time sets null
                // text.
                tv_SumitTime.setText(item.createTime?.let { DateUtils.formatDate(it.toLong()) })

                //根据审核状态不同，不同样式
                tv_type.setText("")
                // Status 1 hides the check time, and 2 or 3 show it. Any other status changes
                // neither the label nor the time row, so the row keeps the visibility from the
                // view's previous binding. The label was cleared just above, so it shows empty.
                tv_ChangeTime.setText(item.checkTime?.let { DateUtils.formatDate(it.toLong()) })
                when (item.checkStatus) {
                    1 -> {//待审核
                        tv_type.setText("待审核")
                        rl_change_time.setVisibility(View.GONE)
                    }
                    2 -> {//审核通过
                        tv_type.setText("已通过")
                        rl_change_time.setVisibility(View.VISIBLE)
                    }
                    3 -> {//审核驳回
                        tv_type.setText("已驳回")
                        rl_change_time.setVisibility(View.VISIBLE)
                    }
                    else -> {
                    }
                }

                // Deletion only starts after the user confirms the dialog.
                btn_delete.setOnClickListener {
                    DialogUtils.showConfirmDialog(this@BJCertPetAnnualSurveyRecordActivity, "确定删除这条年检纪录吗？", "") {
                        confirmDelete(item)
                    }
                }
                // Opens the detail screen for this record, the same target as the wrapper's item
                // click.
                swipe_content.clickWithTrigger {
                    BJRouter.toCertPetAnnualSurveyInfoActivity(this@BJCertPetAnnualSurveyRecordActivity, item.id.toString())
                }
            }
        }
        // The wrapping adapter supplies footer support, so the footer is added only after it is
        // set on the list.
        adapter = LRecyclerViewAdapter(recordAdapter)
        findViewById<LRecyclerView>(R.id.lr_yearcheck_list).setAdapter(adapter)
        adapter?.addFooterView(footView)
        // First load runs with pageNo 1 and hasMore false, so it replaces the list.
        loadRecords()
        initListeners()
    }

    /**
     * 删除
     * @param item
     */
    private fun confirmDelete(item: PetAnnualSurveyPagingDto.ContentBean) {
        deleteRecord("" + item.id)
    }

    private fun initListeners() {
        // Treats position as an index into contentList; if the row is missing, id 0 is sent.
        adapter?.setOnItemClickListener{view, position->
            val data = contentList?.get(position)
            BJRouter.toCertPetAnnualSurveyInfoActivity(this,(data?.id ?: 0).toString())
        }
        // Resetting both fields makes the next success replace the list instead of appending.
        findViewById<LRecyclerView>(R.id.lr_yearcheck_list).setOnRefreshListener {
            pageNo = 1
            hasMore = false
            loadRecords()
        }
        // Requests the next page only when the last response left hasMore true. Otherwise it shows
        // the footer and ends the loading state without a request.
        findViewById<LRecyclerView>(R.id.lr_yearcheck_list).setOnLoadMoreListener {
            if (hasMore) {
                pageNo++
                loadRecords()
            } else {
                footView!!.setVisibility(View.VISIBLE)
                findViewById<LRecyclerView>(R.id.lr_yearcheck_list).refreshComplete(pageSize)
            }
        }
    }

    /**
     * 请求服务器：删除
     * @param id 年检纪录id
     */
    private fun deleteRecord(id: String) {
        val model = AnnualSurveyCancelModel()
        model.setId(id)
        RestUtil.getPolicePointApi(this).annualSurveyRecordDelete(model,
            object : RestCallback<String>() {
                // After a delete, the list is reloaded from page one, so the deleted row drops
                // out.
                override fun success(dto: String) {
                    ToastUtils.showToast("删除成功")
                    pageNo = 1
                    hasMore = false
                    loadRecords()
                }
            })
    }

    /**
     * Requests page pageNo of size pageSize, filtered by petNo, and updates the list, paging
     * state, footer and empty placeholder.
     */
    private fun loadRecords() {
        val model = CommonPagingModel()
        model.pageNo = pageNo
        model.pageSize = pageSize
        val condition = CommonPagingModel.ConditionBean()
        condition.petNo = petNo
        model.condition = condition
        RestUtil.getPolicePointApi(this).petAnnualSurveyPaging(model,
            object : RestCallback<PetAnnualSurveyPagingDto>() {
                override fun success(dto: PetAnnualSurveyPagingDto) {
                    // A refresh or first page replaces the rows, and a load-more page is added
                    // after them.
                    if (!hasMore) {
                        contentList?.clear()
                    }
                    dto.content?.let{
                        contentList?.addAll(it)
                    }
                    // Ends the list's refresh or load-more state before the rows are redrawn.
                    findViewById<LRecyclerView>(R.id.lr_yearcheck_list).refreshComplete(pageSize)
                    adapter?.notifyDataSetChanged()
                    // Example: with total 23, it is true after page 1 (10 rows) and page 2 (20),
                    // and false after page 3 (23).
                    hasMore = contentList!!.size != dto.total
                    // The footer is not shown here; it appears only when load-more finds hasMore
                    // false.
                    if (hasMore) {
                        footView?.setVisibility(View.GONE)
                    }
                    // The empty-state container is shown only when no rows are loaded.
                    if (contentList!!.isNotEmpty()) {
                        findViewById<LinearLayout>(R.id.ll_none_container).setVisibility(View.GONE)
                    } else {
                        findViewById<LinearLayout>(R.id.ll_none_container).setVisibility(View.VISIBLE)
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    // A failed later page keeps the loaded rows and steps back to the last loaded
                    // page; a failed first page empties the list, so the placeholder is shown.
                    if (pageNo > 1) {
                        pageNo--
                    } else {
                        contentList!!.clear()
                    }
                    // The loading state is ended here too, so a failed request does not leave the
                    // spinner running.
                    findViewById<LRecyclerView>(R.id.lr_yearcheck_list).refreshComplete(pageSize)
                    adapter!!.notifyDataSetChanged()
                    if (contentList!!.isNotEmpty()) {
                        findViewById<LinearLayout>(R.id.ll_none_container).setVisibility(View.GONE)
                    } else {
                        findViewById<LinearLayout>(R.id.ll_none_container).setVisibility(View.VISIBLE)
                    }
                }
            })
    }

    /**
     * Delivered on the main thread, so the reload can update views directly. Reset to page one so
     * the list is replaced.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeRecordSubmitSuccess) {
        pageNo = 1
        hasMore = false
        loadRecords()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, which balances the register call in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }
}
