/*
 * Shows the change records for one petNo in a paged pull-to-refresh list, and lets the user open a
 * record, delete it or start a new change application. initView injects petNo and registers on the
 * event bus, then initData builds the row adapter, wraps it with a footer, loads page 1 and wires
 * the listeners. getDataList is the single loader, and pageNo, pageSize and hasMore are the state
 * it shares with the listeners. Every full reload (refresh, deletion, submit event) first sets
 * pageNo to 1 and hasMore to false, so the success callback replaces the rows instead of appending
 * to them.
 */
package com.velvivio.zcbproject.zhuzhou.ui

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
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouUiChangeRecordLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class ZhuZhouChangeRecordActivity : CommBaseActivity() {
    /**
     * Filled from the "petNo" intent extra by the ARouter injector when initView runs; while it is
     * null the title-bar action does nothing and the paging query carries a null petNo.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Footer shown when load-more finds no further page; a later response that reports more rows
     * hides it again.
     */
    private var footViewBottom: View? = null

    private lateinit var binding: ZhuzhouUiChangeRecordLayoutBinding

    /**
     * True while the loaded row count differs from the server total. It also acts as the append
     * flag: success clears mData only when it is false, so it must be false for a fresh load and
     * true for a next-page load.
     */
    private var hasMore: Boolean = false

    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    /**
     * The same list object is handed to commonAdapter, and the callbacks change it in place before
     * notifying the wrapper, so it must not be replaced after initData.
     */
    private var mData: MutableList<PetChangeRecordPagingDto.ContentBean>? = null
    private val pageSize = 10
    /**
     * 1-based page index; it is incremented before a load-more request and stepped back if that
     * request fails.
     */
    private var pageNo = 1
    private var commonAdapter: CommonAdapter<PetChangeRecordPagingDto.ContentBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_ui_change_record_layout;
    }

    override fun getBindingView(): View {
        binding = ZhuzhouUiChangeRecordLayoutBinding.inflate(this.layoutInflater)
        return binding.root
    }


    override fun onDestroy() {
        // Matches the register call in initView, so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        // Must run before petNo is read anywhere, because it copies the extra into the field.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("变更记录")
        binding.titbar.setRightTextView("变更申请") {
            if (petNo != null) {

                // Only rows loaded so far are checked; with no rows loaded, the application screen
                // opens directly.
                if ((commonAdapter?.datas?.size ?: 0) > 0) {
                    // A pending (checkStatus == 1) change blocks a new application
                    var isHasChangName = false;
                    commonAdapter?.datas?.forEach {
                        if (it.getCheckStatus() == 1) {
                            isHasChangName = true
                        }
                    }

                    if (!isHasChangName) {
                        ZCBRouter.toCertChangeInfoUIByCityId(this@ZhuZhouChangeRecordActivity, petNo!!)
                    } else {
                        ToastUtils.toast("您的变更正在审核中")
                    }

                } else {
                    ZCBRouter.toCertChangeInfoUIByCityId(this@ZhuZhouChangeRecordActivity, petNo!!)
                }
            }
            AppUtil.noRepeatClick(this@ZhuZhouChangeRecordActivity, it, false, 1000L)
        }

        binding.lrYearcheckList.setLayoutManager(LinearLayoutManager(this))

        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setArrowImageView(R.mipmap.iconfont_downgrey)

        // Inflated without a parent and kept GONE until load-more runs out of pages; initData adds
        // it to the adapter, so initView must run first.
        footViewBottom = layoutInflater.inflate(R.layout.zhuzhou_footview_bottom_layout, null)
        footViewBottom!!.setVisibility(View.GONE)
    }

    override fun initData() {
        // Created before the adapter so the adapter and the callbacks share this one list.
        mData = ArrayList()

        binding.lrYearcheckList.forceToRefresh()

        commonAdapter = object : CommonAdapter<PetChangeRecordPagingDto.ContentBean>(
            this,
            R.layout.zhuzhou_item_change_record_layout, mData
        ) {
            override fun convert(
                holder: ViewHolder,
                contentBean: PetChangeRecordPagingDto.ContentBean,
                position: Int
            ) {

                val swipeContent = holder.getView<View>(R.id.swipe_content)
                val tvNickname = holder.getView<TextView>(R.id.tv_nickname)
                val tvSumitTime = holder.getView<TextView>(R.id.tv_SumitTime)

                val ivImg = holder.getView<ImageView>(R.id.iv_img)
                val tvType = holder.getView<TextView>(R.id.tv_type)
                val tvType2 = holder.getView<TextView>(R.id.tv_type2)
                val btnDelete = holder.getView<Button>(R.id.btnDelete)
                val rlReson = holder.getView<RelativeLayout>(R.id.rlReson)
                val rlChangeTime = holder.getView<RelativeLayout>(R.id.rlChangeTime)
                val tvChangeTime = holder.getView<TextView>(R.id.tv_ChangeTime)

                // Each row's root must be a SwipeMenuView or the cast throws; swiping is turned
                // off for every row.
                var swipeMenuView = holder.itemView as SwipeMenuView
                swipeMenuView.isSwipeEnable = (false)

                // Rows are recycled, so the reason row and tvType are reset here and set again
                // only for the matching status.
                rlReson.setVisibility(View.GONE)

                tvNickname.maxEms = 15
                tvNickname.ellipsize = TextUtils.TruncateAt.END
                // A null createTime or checkTime leaves the text empty rather than formatting
                // anything.
                tvSumitTime.text = contentBean.createTime?.let { DateUtil.getTime2Str(it) }
                tvType.text = ""


                tvChangeTime.text = contentBean.checkTime?.let { DateUtil.getTime2Str(it) }


                // The status decides the label: 1 hides the check time, 2 shows it, and 3 shows
                // both the check time and the reasons; any other value leaves tvType empty.
                when (contentBean.checkStatus) {
                    1 -> {
                        tvType.text = "待审核"
                        rlChangeTime.setVisibility(View.GONE)
                    }

                    2 -> {
                        tvType.text = "已通过"
                        rlChangeTime.setVisibility(View.VISIBLE)
                    }

                    3 -> {
                        tvType.text = "已驳回"
                        rlReson.setVisibility(View.VISIBLE)
                        rlChangeTime.setVisibility(View.VISIBLE)
                        var reason = contentBean.reason
                        reason?.let {
                            // Reasons arrive joined by ":::" and are shown numbered, one per line,
                            // with no newline after the last, e.g. "a:::b" becomes "1.a" and "2.b"
                            // on two lines.
                            val list = it.split(":::")
                            if (list.size>0) {
                                tvType2.text = ""
                                for (i in 0 until list.size) {
                                    if (i == list.size - 1) {
                                        tvType2.text = "${tvType2.text}${i + 1}." + list[i]
                                    } else {
                                        tvType2.text = "${tvType2.text}${i + 1}." + list[i] + "\n"
                                    }
                                }
                            } else {
                                tvType2.text = ""
                            }
                        } ?: kotlin.run {
                            tvType2.text = ""
                        }

                    }
                }

                //点击删除
                btnDelete.setOnClickListener {
                    // Deletion runs only after the user confirms in the dialog, and setDelete then
                    // reloads from page 1.
                    DialogUtils.deletePetShowDialog(this@ZhuZhouChangeRecordActivity,
                        "确定删除这条变更纪录吗？", "") {
                        setDelete("" + contentBean.id)
                    }
                }

                swipeContent.setOnClickListener {
                    // Opens the detail screen only when the record has an id.
                    contentBean.id?.let { ZCBRouter.toChangeDetailUI(this@ZhuZhouChangeRecordActivity, it) }

                }

            }
        }


        // The wrapper adds footer support around commonAdapter; the footer is added after
        // setAdapter.
        mLRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)

        binding.lrYearcheckList.setAdapter(mLRecyclerViewAdapter)
        mLRecyclerViewAdapter!!.addFooterView(footViewBottom!!)

        // Direct first load: pageNo starts at 1 and hasMore at false, so success fills the empty
        // list.
        getDataList()


        initListener()
    }


    private fun initListener() {
        // The position is used as an index into mData; a record without an id opens the detail
        // screen with 0.
        mLRecyclerViewAdapter!!.setOnItemClickListener { view, position ->
            val id = mData?.get(position)?.id
            ZCBRouter.toChangeDetailUI(this@ZhuZhouChangeRecordActivity, id ?: 0L)
        }

        binding.lrYearcheckList.setOnRefreshListener {
            // Both are reset so the next success clears the old rows before adding page 1.
            pageNo = 1
            hasMore = false
            getDataList()
        }

        binding.lrYearcheckList.setOnLoadMoreListener {
            // The next page is requested only if the last response reported more rows; otherwise
            // the footer is shown and the list's loading state is ended.
            if (hasMore) {
                pageNo++
                getDataList()
            } else {
                footViewBottom!!.setVisibility(View.VISIBLE)
                binding.lrYearcheckList.refreshComplete(pageSize)
            }
        }
    }


    private fun getDataList() {
        // Captured so the callback object can reach the activity's fields by a plain name.
        val activity = this@ZhuZhouChangeRecordActivity

        RestUtil.getPolicePointApi(this)
            .petPetChangePaging(CommonPagingModel().apply {
                // Qualified because inside apply the model's own pageNo and pageSize would shadow
                // the activity's fields.
                pageNo = this@ZhuZhouChangeRecordActivity.pageNo
                pageSize = this@ZhuZhouChangeRecordActivity.pageSize
                condition = CommonPagingModel.ConditionBean().apply {
                    petNo = this@ZhuZhouChangeRecordActivity.petNo
                }
            }, object : RestCallback<PetChangeRecordPagingDto>() {
                override fun success(petChangeRecordDto: PetChangeRecordPagingDto) {

                    if (!activity.hasMore) {
                        activity.mData!!.clear()
                    }
                    activity.mData!!.addAll(petChangeRecordDto.content)
                    activity.binding.lrYearcheckList.refreshComplete(activity.pageSize)
                    activity.mLRecyclerViewAdapter!!.notifyDataSetChanged()
                    // More pages remain while fewer items than the total are loaded
                    activity.hasMore = activity.mData!!.size != petChangeRecordDto.total
                    // e.g. with total 23 and pageSize 10, pages 1 and 2 leave 10 and 20 rows, so
                    // hasMore stays true; page 3 brings 23 rows and ends it. The footer is only
                    // hidden here, never shown.
                    if (activity.hasMore) activity.footViewBottom!!.setVisibility(View.GONE)
                    // The empty view follows the list size after every response.
                    if (activity.mData!!.size <= 0) {
                        activity.binding.llNoneContainer.visibility = View.VISIBLE
                    } else {
                        activity.binding.llNoneContainer.visibility = View.GONE
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    // A failed later page keeps the loaded rows and steps back a page; a failed
                    // first page drops all rows, so the empty view is shown.
                    if (activity.pageNo > 1) activity.pageNo-- else activity.mData!!.clear()
                    // Called on failure too, so the list's refresh or load-more indicator always
                    // ends.
                    activity.binding.lrYearcheckList.refreshComplete(activity.pageSize)
                    activity.mLRecyclerViewAdapter!!.notifyDataSetChanged()
                    if (activity.mData!!.size <= 0) {
                        activity.binding.llNoneContainer.visibility = View.VISIBLE
                    } else {
                        activity.binding.llNoneContainer.visibility = View.GONE
                    }
                }
            })
    }


    /**
     * 删除传id
     */
    internal fun setDelete(id: String) {
        // Only success is handled here: it shows a toast and reloads from page 1, so the deleted
        // row drops out.
        RestUtil.getPolicePointApi(this)
            .annualSurveyRecordDelete(AnnualSurveyCancelModel().apply {
                this.id = id
            }, object : RestCallback<String>() {
                override fun success(t: String) {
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
     * Posted after a change application is submitted; delivered on the main thread, and it reloads
     * from page 1 so the list reflects the new submission.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeRecordSubmitSuccess) {
        pageNo = 1
        hasMore = false
        getDataList()
    }
}
