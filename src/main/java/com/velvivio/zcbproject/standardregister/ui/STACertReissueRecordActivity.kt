/*
 * Shows a pet's certificate reissue records as a paged, pull-to-refresh list, and lets the user
 * start a new reissue request or reopen a pending one. initView injects petNo and registers for
 * events. initData then builds the row adapter over the shared mData list and loads page one.
 * getDataList sends pageNo, pageSize and petNo, and its callback either replaces or appends rows
 * depending on hasMore, recomputes hasMore from the server total and toggles the empty view.
 * Refresh, load-more and the ChangeRecordSubmitSuccess event all lead into getDataList after
 * adjusting pageNo and hasMore.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.ReissueRecodeListDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaItemReissueRecordLayoutBinding
import com.velvivio.zcbproject.standardregister.databinding.StaUiReissueRecordLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 补办记录
 */
class STACertReissueRecordActivity : CommBaseActivity() {


    /**
     * One-based page index sent with each request; it is reset to 1 on refresh or submit events
     * and advanced only when hasMore is true.
     */
    private var pageNo = 1
    private val pageSize = 10
    /**
     * True while fewer rows are held than the server total. When it is false, the next successful
     * reply replaces mData instead of appending to it.
     */
    private var hasMore: Boolean = false
    /**
     * Footer that is shown once a load-more finds no further pages.
     */
    private var footViewBottom: View? = null

    /**
     * Rows held so far; handed to the row adapter in initData and changed in place by getDataList
     * before notifyDataSetChanged.
     */
    private var mData: MutableList<ReissueRecodeListDto.ContentDTO>? = null
    private var commonAdapter: CommonAdapter<ReissueRecodeListDto.ContentDTO>? = null
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null

    // 由 ARouter 注入（见 STACertReissueRecordActivity$$ARouter$$Autowired）
    @JvmField
    var petNo: String? = null

    /**
     * lateinit, so reading it before getBindingView has run throws.
     */
    private lateinit var binding: StaUiReissueRecordLayoutBinding
    override fun getBindingView(): View {
        binding = StaUiReissueRecordLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_ui_reissue_record_layout
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        // Fills petNo from the intent extras before anything below reads it.
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("补办记录")
        // Blocks a new request while any loaded record has status 0 (pending). Only records
        // already fetched are checked, so a pending record on an unloaded page is not seen.
        // Nothing opens when petNo is null.
        binding.titbar.setRightTextView("补办申请") {
            val mPetNo = petNo
            if (mPetNo != null) {
                val size = commonAdapter?.datas?.size ?: 0
                var hasOK: Boolean = false
                commonAdapter?.datas?.let {
                    if (size > 0) {
                        it.forEach { record ->
                            if (record?.status == 0) {
                                hasOK = true
                            }
                        }
                    }
                }
                if (!hasOK) {
                    // No record id is passed here, unlike the row click, which passes the pending
                    // record's id.
                    StandardRouter.toReissueActivity(
                        this,
                        mPetNo,
                        null
                    )
                } else
                    ToastUtils.toast("您有补办正在进行中")
            }
            AppUtil.noRepeatClick(this, it, false, 1000L)
        }
        binding.lrYearcheckList.layoutManager = LinearLayoutManager(this)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setArrowImageView(R.mipmap.iconfont_downgrey)
        // Kept hidden until load-more reports no further pages.
        footViewBottom = layoutInflater.inflate(R.layout.sta_footview_bottom_layout, null)
        footViewBottom?.visibility = View.GONE

    }

    override fun initData() {
        mData = ArrayList()
        binding.lrYearcheckList.forceToRefresh()

        // Each row shows the service point name, address and phone, plus the apply and binding
        // times; a null time is passed as 0 and null texts become empty.
        commonAdapter =
            object : CommonAdapter<ReissueRecodeListDto.ContentDTO>(
                this@STACertReissueRecordActivity,
                R.layout.sta_item_reissue_record_layout,
                mData
            ) {
                override fun convert(
                    holder: ViewHolder, contentBean: ReissueRecodeListDto.ContentDTO, position: Int
                ) {

                    holder.itemView.let {
                        val staItemReissueRecordLayoutBinding =
                            StaItemReissueRecordLayoutBinding.bind(it)
                        staItemReissueRecordLayoutBinding.tvMyd.text =
                            contentBean.conveniencePointDTO?.name ?: ""
                        staItemReissueRecordLayoutBinding.tvApplyTime.text =
                            DateUtil.getFromTime(
                                contentBean.createTime ?: 0
                            )
                        staItemReissueRecordLayoutBinding.tvAddress.text =
                            contentBean.conveniencePointDTO?.address ?: ""
                        staItemReissueRecordLayoutBinding.tvPhone.text =
                            contentBean.conveniencePointDTO?.tel ?: ""
                        staItemReissueRecordLayoutBinding.tvBindTime.text =
                            DateUtil.getFromTime(
                                contentBean.tiedCardTime ?: 0
                            )
                        // Status 0 shows the pending label in one color and hides the binding
                        // block. Status 1 shows the done label and reveals it. Any other value,
                        // including null, blanks the label.
                        when (contentBean.status) {
                            0 -> {
                                staItemReissueRecordLayoutBinding.tvApplyStatus.text = "待补办"
                                staItemReissueRecordLayoutBinding.tvApplyStatus.setTextColor(
                                    mContext.resources.getColor(R.color.my_color_F05972)
                                )
                                staItemReissueRecordLayoutBinding.llBind.visibility = View.GONE
                            }

                            1 -> {
                                staItemReissueRecordLayoutBinding.tvApplyStatus.text = "已补办"
                                staItemReissueRecordLayoutBinding.tvApplyStatus.setTextColor(
                                    mContext.resources.getColor(R.color.my_color_598BFE)
                                )
                                staItemReissueRecordLayoutBinding.llBind.visibility = View.VISIBLE

                            }

                            else -> {
                                staItemReissueRecordLayoutBinding.tvApplyStatus.text = ""
                                staItemReissueRecordLayoutBinding.llBind.visibility = View.GONE
                            }
                        }
                        // Only pending rows (status 0) with a non-null id navigate; taps on other
                        // rows do nothing. A null petNo is sent as an empty string.
                        holder.convertView.clickWithTrigger {
                            if ((contentBean.status ?: -1) == 0) {
                                contentBean.id?.let {
                                    StandardRouter.toReissueActivity(
                                        this@STACertReissueRecordActivity,
                                        petNo ?: "",
                                        it.toString(),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        mLRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        binding.lrYearcheckList.adapter = mLRecyclerViewAdapter
        // Relies on footViewBottom having been inflated in initView; otherwise the !! throws.
        mLRecyclerViewAdapter?.addFooterView(footViewBottom!!)
        getDataList()
        initListener()
    }

    private fun initListener() {
        // Resetting hasMore to false makes the next success clear mData rather than append to it.
        binding.lrYearcheckList.setOnRefreshListener {
            pageNo = 1
            hasMore = false
            getDataList()
        }
        // When there are no further pages, the footer is shown and the loading state is ended
        // without sending a request.
        binding.lrYearcheckList.setOnLoadMoreListener {
            if (hasMore) {
                pageNo++
                getDataList()
            } else {
                footViewBottom?.visibility = View.VISIBLE
                binding.lrYearcheckList.refreshComplete(pageSize)
            }
        }
    }

    private fun getDataList() {
        val paramModel: CommonPagingModel = CommonPagingModel()
        paramModel.pageNo = pageNo
        paramModel.pageSize = pageSize
        val errandJobQueryParams: CommonPagingModel.ConditionBean =
            CommonPagingModel.ConditionBean()
        errandJobQueryParams.petNo = petNo
        paramModel.condition = errandJobQueryParams
        RestUtil.getPolicePointApi(this).reissueRecordList(paramModel,
            object : RestCallback<ReissueRecodeListDto>() {
                override fun success(dto: ReissueRecodeListDto) {
                    // hasMore still holds the previous reply's answer here. A refresh, which reset
                    // it to false, therefore replaces the rows, while a load-more appends to them.
                    if (!hasMore) {
                        mData?.clear()
                    }
                    dto.content?.let {
                        mData?.addAll(it)
                    }

                    binding.lrYearcheckList.refreshComplete(pageSize)
                    mLRecyclerViewAdapter?.notifyDataSetChanged()
                    // Example: a total of 23 with page size 10 gives 10 rows and then 20 rows, so
                    // more pages remain; after page three there are 23 rows and hasMore becomes
                    // false.
                    hasMore = mData?.size?.toLong() != dto.total
                    // Shows the empty placeholder when no rows are held after the update.
                    if ((mData?.size ?: 0) <= 0) {
                        binding.llNoneContainer.visibility = View.VISIBLE
                    } else {
                        binding.llNoneContainer.visibility = View.GONE
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    // A failed later page keeps the loaded rows and steps back a page; a failed
                    // first page empties the list, so the empty view appears.
                    if (pageNo > 1) pageNo-- else mData?.clear()
                    // Ends the refresh or load-more indicator on failure too, so the list does not
                    // stay in a loading state.
                    binding.lrYearcheckList.refreshComplete(pageSize)
                    mLRecyclerViewAdapter?.notifyDataSetChanged()
                    if ((mData?.size ?: 0) <= 0) {
                        binding.llNoneContainer.visibility = View.VISIBLE
                    } else {
                        binding.llNoneContainer.visibility = View.GONE
                    }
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
     * 接收记录提交成功事件，刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeRecordSubmitSuccess) {
        // A submitted record reloads from page one, and hasMore set to false makes the reply
        // replace the current rows.
        pageNo = 1
        hasMore = false
        getDataList()
    }
}
