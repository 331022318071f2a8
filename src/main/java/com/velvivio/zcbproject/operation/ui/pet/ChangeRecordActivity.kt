/*
 * Shows a pet's change records in a pull-to-refresh list, loaded from the server ten at a time,
 * and lets the user open a record, delete one or start a new change request. initView injects
 * petNo and registers for events. initData builds the row adapter over mData, adds a hidden
 * footer, loads the first page and then wires the listeners. Every reload (pull to refresh, a
 * successful delete, a ChangeRecordSubmitSuccess event) sets pageNo to 1 and hasMore to false
 * before calling getDataList, so that the result replaces the rows instead of being appended.
 * Load-more asks for a page only while hasMore is true; otherwise it shows the bottom footer.
 */
package com.velvivio.zcbproject.operation.ui.pet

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
import com.velvivio.lbpet.base.dto.PetChangeRecordDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.AnnualSurveyCancelModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.widgets.SwipeMenuView
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationUiChangeRecordLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * Description：變更记录
 *
 */
class ChangeRecordActivity : CommBaseActivity() {
    /**
     * Rows loaded so far, created in initData and handed to commonAdapter; getDataList clears it
     * for a first page and appends later pages to it.
     */
    private var mData: MutableList<PetChangeRecordDto.ContentBean>? = null
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    private var commonAdapter: CommonAdapter<PetChangeRecordDto.ContentBean>? = null
    private lateinit var binding: OperationUiChangeRecordLayoutBinding
    /**
     * 1-based page that getDataList asks for; load-more raises it and a failed later page lowers
     * it again.
     */
    private var pageNo: Int = 1
    private val pageSize = 10
    private var footViewBottom: View? = null
    /**
     * True while fewer rows are loaded than the server's total; false also tells the next
     * successful load to start mData afresh.
     */
    private var hasMore: Boolean = false
    /**
     * Set by the inject call in initView from the "petNo" extra; while null, the 申请变更 action does
     * nothing and the request filter carries no pet number.
     */
    @JvmField
    var petNo: String? = null
    override fun getBindingView(): View {
        binding = OperationUiChangeRecordLayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.operation_ui_change_record_layout
    }
    override fun onDestroy() {
        // Undoes the register in initView so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    override fun initView() {
        // Has to run before anything reads petNo.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("变更记录")
        // Opens the change form only when no loaded row has checkStatus 1 (pending review); if one
        // does, a toast is shown instead, and an empty list goes straight to the form.
        binding.titbar.setRightTextView("申请变更") { view: View? ->
            if (petNo != null) {
                val size = commonAdapter?.datas?.size ?: 0
                if (size > 0) {
                    var has = false
                    if(commonAdapter?.datas!=null){
                        for (bean in commonAdapter!!.datas) {
                            if (bean.checkStatus == 1) {
                                has = true
                            }
                        }
                    }
                    if (!has) {
                        ZCBRouter.toCertChangeInfoUIByCityId(this, petNo!!)
                    } else {
                        ToastUtils.toast("您的变更正在审核中")
                    }
                } else {
                    ZCBRouter.toCertChangeInfoUIByCityId(this, petNo!!)
                }
            }
            // Runs for every click, including when petNo is null and nothing else happens.
            AppUtil.noRepeatClick(this,view,false,1000L)
        }
        val layoutManager = LinearLayoutManager(this)
        binding.lrYearcheckList.layoutManager = layoutManager
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setArrowImageView(R.mipmap.iconfont_downgrey)
        // Starts hidden; load-more shows it when no pages remain, and a page that reports more
        // rows hides it again.
        footViewBottom = layoutInflater.inflate(R.layout.footview_bottom_layout, null)
        footViewBottom!!.visibility = View.GONE
    }
    override fun initData() {
        mData = ArrayList()
        binding.lrYearcheckList.forceToRefresh()
        val layoutId = R.layout.item_change_record_layout
        commonAdapter = object : CommonAdapter<PetChangeRecordDto.ContentBean>(this,layoutId,mData) {
            override fun convert(
                holder: ViewHolder,
                bean: PetChangeRecordDto.ContentBean,
                position: Int
            ) {
                // Rows are reused, so rlReson and tvData are reset below before the status branch
                // shows what that status needs.
                val swipeLayout: View = holder.getView<View>(R.id.swipe_content)
                val tvNickname = holder.getView<TextView>(R.id.tv_nickname)
                val tvSubmitTime = holder.getView<TextView>(R.id.tv_SumitTime) //提交时间
                val ivImg = holder.getView<ImageView>(R.id.iv_img)
                val tvData = holder.getView<TextView>(R.id.tv_type)//状态文案
                val tvType = holder.getView<TextView>(R.id.tv_type2)//驳回：原因=多个原因：";"分割
                val btnDelete = holder.getView<Button>(R.id.btnDelete) //删除图标
                val rlReson = holder.getView<RelativeLayout>(R.id.rlReson)
                val rlChangeTime = holder.getView<RelativeLayout>(R.id.rlChangeTime)
                val tvChangeTime = holder.getView<TextView>(R.id.tv_ChangeTime)
                (holder.itemView as SwipeMenuView).setIos(false).setLeftSwipe(true)
                rlReson.visibility = View.GONE
                tvNickname.maxEms = 15
                tvNickname.ellipsize = TextUtils.TruncateAt.END
                // A nickname Lucky with petNo A1 shows as "Lucky（A1）", ending in an ellipsis past
                // 15 ems.
                tvNickname.text = bean.nickname + "（" + bean.petNo + "）"
                tvSubmitTime.text = DateUtil.getTime2Str(bean.createTime)
                tvData.text = ""
                tvChangeTime.text  = DateUtil.getTime2Str(bean.updateTime)
                // 1 is pending, 2 approved and 3 rejected; any other value leaves the status text
                // blank.
                when (bean.checkStatus) {
                    2 -> {//已通过
                        tvData.text = "已通过"
                        rlChangeTime.visibility = View.VISIBLE
                    }
                    3 -> {//已驳回
                        tvData.text = "已驳回"
                        rlReson.visibility = View.VISIBLE
                        rlChangeTime.visibility = View.VISIBLE
                        if(bean.reason!=null){
                            val reason: String = bean.reason;
                            // Reasons arrive joined by ":::", and each piece is shown followed by
                            // ";" and a newline, so "a:::b" becomes "a;\nb;\n".
                            val reasonList = reason.split(":::");
                            var reasonStr = "";
                            if (reasonList.size > 0) {
                                for (s in reasonList) {
                                    reasonStr += s + ";\n"
                                }
                            }
                            tvType.text = reasonStr
                        }else{
                            tvType.text = ""
                        }
                    }
                    1 -> {//待审核；
                        tvData.text = "待审核"
                        rlChangeTime.visibility = View.GONE
                    }

                }
                // Asks for confirmation, then deletes by the row's id; setDelete reloads from the
                // first page on success.
                btnDelete.setOnClickListener { v ->
                    DialogUtils.deletePetShowDialog(
                            this@ChangeRecordActivity,
                            "确定删除这条变更纪录吗？",
                            "", {
                                setDelete(bean.id.toString() + "")
                            }
                    )
                }
                // Tapping the row's content opens that record's detail screen by its id.
                swipeLayout.setOnClickListener { v ->
                    ZCBRouter.toChangeDetailUI(
                        this@ChangeRecordActivity,
                        bean.id
                    )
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
        // Opens the detail for the tapped position, passing id 0 when mData is null.
        mLRecyclerViewAdapter!!.setOnItemClickListener { view, position ->
            ZCBRouter.toChangeDetailUI(
                this@ChangeRecordActivity,
                if (mData != null && mData!![position] != null) mData!![position].id else 0
            )
        }
        binding.lrYearcheckList.setOnRefreshListener {
            // Clearing hasMore makes the coming success replace mData rather than append to it.
            pageNo = 1
            hasMore = false
            getDataList()
        }
        binding.lrYearcheckList.setOnLoadMoreListener {
            // With no further pages, no request is sent; the footer is shown and the loading state
            // is ended.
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
        // Requests page pageNo, filtered by the logged-in user's city id and by petNo.
        val model = CommonPagingModel()
        model.pageNo = pageNo
        model.pageSize=pageSize
        val conditionDTO = CommonPagingModel.ConditionBean()
        conditionDTO.openCityId = LocalData.getLoginUser().cityId.toString() + ""
        conditionDTO.petNo = petNo
        model.condition = conditionDTO
        RestUtil.getPolicePointApi(this).petChangeRecordPaging(
            model,
            object : RestCallback<PetChangeRecordDto?>() {
                override fun success(dto: PetChangeRecordDto?) {
                    // hasMore is false only on a first load or a reload, so old rows are dropped;
                    // otherwise the new page is appended.
                    if (!hasMore) {
                        mData!!.clear()
                    }
                    mData!!.addAll(dto!!.content)
                    binding.lrYearcheckList.refreshComplete(pageSize)
                    mLRecyclerViewAdapter!!.notifyDataSetChanged()
                    // With total 23, pages 1 and 2 leave 20 rows and hasMore true; page 3 brings
                    // 23 rows and hasMore becomes false.
                    hasMore = mData!!.size != dto.total
                    if (hasMore) footViewBottom!!.visibility = View.GONE
                    // The empty view is shown exactly when no rows are loaded.
                    if (mData!!.size <= 0) {
                        binding.llNoneContainer.visibility = View.VISIBLE
                    } else {
                        binding.llNoneContainer.visibility = View.GONE
                    }
                }
                override fun error(code: String, errorMsg: String) {
                    // A failed later page keeps the loaded rows and steps back a page; a failed
                    // first page empties the list, which shows the empty view below.
                    if (pageNo > 1) pageNo-- else mData!!.clear()
                    // Ends the refresh or load-more indicator even though the request failed.
                    binding.lrYearcheckList.refreshComplete(pageSize)
                    mLRecyclerViewAdapter!!.notifyDataSetChanged()
                if (mData!!.size <= 0) {
                    binding.llNoneContainer.visibility = View.VISIBLE
                } else {
                    binding.llNoneContainer.visibility = View.GONE
                }
                }
            }
        )
    }
    /*
     * 删除
     */
    fun setDelete(id: String?) {
        // Sends the id in an AnnualSurveyCancelModel; only success is handled, and it reloads from
        // the first page so that the removed row drops out.
        val model = AnnualSurveyCancelModel()
        model.id = id
        RestUtil.getPolicePointApi(this).annualSurveyRecordDelete(
            model,
            object : RestCallback<String?>() {
                override fun success(strings: String?) {
                    ToastUtils.toast("删除成功")
                    pageNo = 1
                    hasMore = false
                    getDataList()
                }
            }
        )
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
    }
    /**
     * Called on the main thread when a change submission succeeds, reloading the list from the
     * first page while this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeRecordSubmitSuccess) {
        pageNo = 1
        hasMore = false
        getDataList()
    }
}
