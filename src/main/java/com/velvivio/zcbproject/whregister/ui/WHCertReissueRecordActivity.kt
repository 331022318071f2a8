/*
 * Shows a paged, pull-to-refresh list of reissue records for one pet, identified by petNo, and
 * lets the user open a new or pending reissue application. initView injects routing extras,
 * registers for events, and sets up the title button and the footer. initData builds the row
 * adapter around the shared mData list, wraps it for LRecyclerView, loads page one and attaches
 * the refresh and load-more listeners. Every load goes through getDataList, whose callback
 * replaces or appends rows depending on hasMore, recomputes hasMore from the server total and
 * toggles the empty view. A ChangeRecordSubmitSuccess event reloads from page one.
 */
package com.velvivio.zcbproject.whregister.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.recyclerview.ProgressStyle
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.ReissueRecodeListDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.wh.WHRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhItemReissueRecordLayoutBinding
import com.velvivio.zcbproject.whregister.databinding.WhUiReissueRecordLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 补办记录列表
 */
class WHCertReissueRecordActivity : CommBaseActivity() {

    /**
     * Exposed as a plain field so the ARouter injector can assign it from the "petNo" intent
     * extra; it is sent as the list query condition and passed on to the reissue screen.
     */
    @JvmField
    var petNo: String? = null

    private lateinit var binding: WhUiReissueRecordLayoutBinding
    private var pageNo = 1
    private val pageSize = 10
    /**
     * Besides gating load-more, this flag tells the success callback whether to append (true) or
     * replace the list (false).
     */
    private var hasMore = false
    /**
     * The same list instance is handed to the CommonAdapter, so rows change by mutating it and
     * notifying the wrapper; reassigning it after initData would detach the adapter.
     */
    private var mData: MutableList<ReissueRecodeListDto.ContentDTO>? = null
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    /**
     * Footer inflated in initView and attached in initData; it is made visible once load-more
     * finds no further pages.
     */
    private var footViewBottom: View? = null
    private var commonAdapter: CommonAdapter<ReissueRecodeListDto.ContentDTO>? = null

    /**
     * Pairs with the register call in initView so the event subscription does not outlive the
     * activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * binding is lateinit, so initView, initData and the request callbacks would throw if they ran
     * before this assignment.
     */
    override fun getBindingView(): View {
        binding = WhUiReissueRecordLayoutBinding.inflate(layoutInflater)
        return binding!!.getRoot()
    }

    private fun initListener() {

        binding!!.lrYearcheckList.setOnRefreshListener(OnRefreshListener {
            // Resetting hasMore makes the next success replace the rows instead of appending to
            // them.
            pageNo = 1
            hasMore = false
            getDataList()
        })

        binding!!.lrYearcheckList.setOnLoadMoreListener(OnLoadMoreListener {
            if (hasMore) {
                pageNo++
                getDataList()
            } else {
                // No request is made here; the footer shows that the list is complete, and
                // refreshComplete ends the loading indicator.
                footViewBottom!!.setVisibility(View.VISIBLE)
                binding!!.lrYearcheckList.refreshComplete(pageSize)
            }
        })
    }

    private fun getDataList() {
        // Requests page pageNo (1-based) with 10 rows, filtered by petNo; the result is handled
        // entirely in the callback below.
        val commonPagingModel = CommonPagingModel()
        commonPagingModel.pageNo = pageNo
        commonPagingModel.pageSize = pageSize

        val condition = CommonPagingModel.ConditionBean()
        condition.petNo = petNo

        commonPagingModel.condition = condition


        RestUtil.getPolicePointApi(this)
            .reissueRecordList(
                commonPagingModel,
                object : RestCallback<ReissueRecodeListDto>() {
                    override fun success(dto: ReissueRecodeListDto) {
                        // When hasMore is false, this response is a first page (initial load,
                        // refresh or event), so the old rows are discarded.
                        if (!hasMore) {
                            mData?.clear()
                        }
                        dto.content?.let { mData?.addAll(it) }
                        binding!!.lrYearcheckList.refreshComplete(pageSize)
                        mLRecyclerViewAdapter?.notifyDataSetChanged()

                        // With total 23: after page one the size is 10, so hasMore is true; after
                        // page two it is 20, still true; after page three it is 23, so hasMore
                        // becomes false. A missing total keeps load-more enabled.
                        hasMore = if (dto.total == null) {
                            true
                        } else {
                            !(mData!!.size.toLong() == dto.total)
                        }
                        if ((mData?.size ?: 0) <= 0) {
                            binding!!.llNoneContainer.visibility = View.VISIBLE
                        } else binding!!.llNoneContainer.visibility = View.GONE
                    }

                    override fun error(code: String, errorMsg: String) {
                        // A failed later page keeps the loaded rows and steps back a page; a failed
                        // first page empties the list and shows the empty view.
                        if (pageNo > 1) pageNo-- else mData!!.clear()
                        binding!!.lrYearcheckList.refreshComplete(pageSize)
                        mLRecyclerViewAdapter?.notifyDataSetChanged()
                        if (mData!!.size <= 0) {
                            binding!!.llNoneContainer.visibility = View.VISIBLE
                        } else binding!!.llNoneContainer.visibility = View.GONE
                    }
                })
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.wh_ui_reissue_record_layout
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding!!.titbar.setTitle("补办记录")

        // Opens a new application only when no loaded record has status 0; otherwise it shows a
        // toast saying one is already in progress.
        binding!!.titbar.setRightTextView("补办申请", View.OnClickListener { view ->
            if (petNo != null) {
                var isShow = false
                // The adapter's data is the mData list, so only pages loaded so far are checked
                // for a pending record.
                val contentSize = if (commonAdapter?.datas == null) 0 else commonAdapter!!.datas!!.size
                val bean = commonAdapter?.datas

                if (contentSize > 0 && bean != null) {

                    bean.forEach {
                        if (it.status == 0) {
                            isShow = true
                        }
                    }
                }
                if (!isShow) {
                    // The null third argument starts a new application, unlike the row click,
                    // which passes an existing record id.
                    WHRouter.toReissueActivity(this, petNo!!, null)
                } else {
                    ToastUtils.toast("您有补办正在进行中")
                }
            }
            AppUtil.noRepeatClick(this@WHCertReissueRecordActivity, view, false, 1000)
        })


        binding!!.lrYearcheckList.setLayoutManager(LinearLayoutManager(this))
        binding!!.lrYearcheckList.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader)
        binding!!.lrYearcheckList.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader)
        binding!!.lrYearcheckList.setArrowImageView(R.mipmap.iconfont_downgrey)
        //底部加载完毕
        val tmpFootViewBottom: View = getLayoutInflater().inflate(
            R.layout.wh_footview_bottom_layout,
            null
        )
        // Kept hidden until load-more runs out of pages.
        footViewBottom = tmpFootViewBottom
        footViewBottom!!.setVisibility(View.GONE)
    }

    override fun initData() {
        // Must be created before the adapter below, which keeps this exact list.
        mData = ArrayList()

        binding!!.lrYearcheckList.forceToRefresh()

        val layoutId: Int = R.layout.wh_item_reissue_record_layout
        commonAdapter = object : CommonAdapter<ReissueRecodeListDto.ContentDTO>(
            this,
            layoutId,
            mData
        ) {
            @SuppressLint("SetTextI18n")
            override fun convert(
                holder: ViewHolder,
                contentBean: ReissueRecodeListDto.ContentDTO,
                position: Int
            ) {
                // Binds to the recycled item view on each call instead of caching a binding in the
                // holder.
                val itemViewBinding = WhItemReissueRecordLayoutBinding.bind(holder.itemView)

                itemViewBinding.tvMyd.text = contentBean.conveniencePointDTO?.name ?: ""
                // A missing createTime is formatted as 0; the bind time below is treated the same
                // way.
                itemViewBinding.tvApplyTime.text = DateUtil.getFromTime(contentBean.createTime ?: 0)
                itemViewBinding.tvAddress.text = contentBean.conveniencePointDTO?.address ?: ""
                itemViewBinding.tvPhone.text = contentBean.conveniencePointDTO?.tel ?: ""
                itemViewBinding.tvBindTime.text = DateUtil.getFromTime(contentBean.tiedCardTime ?: 0)
                // Status 0 shows the pending label and hides the binding row, status 1 shows the
                // completed label and the binding row, and any other status shows an empty label.
                if (contentBean.status == 0) {
                    itemViewBinding.tvApplyStatus.text = "待补办"
                    itemViewBinding.tvApplyStatus.setTextColor(
                        mContext.resources.getColor(
                            R.color.my_color_F05972
                        )
                    )
                    itemViewBinding.llBind.visibility = View.GONE
                } else if (contentBean.status == 1) {
                    itemViewBinding.tvApplyStatus.text = "已补办"
                    itemViewBinding.tvApplyStatus.setTextColor(
                        mContext.resources.getColor(
                            R.color.my_color_598BFE
                        )
                    )
                    itemViewBinding.llBind.visibility = View.VISIBLE
                } else {
                    itemViewBinding.tvApplyStatus.text = ""
                    itemViewBinding.llBind.visibility = View.GONE
                }

                // 列表点击监听
                holder.convertView.clickWithTrigger {
                    // Only pending records that have an id can be tapped; they reopen the reissue
                    // screen with that id.
                    if (contentBean.status == 0 && contentBean.id != null) {
                        WHRouter.toReissueActivity(
                            this@WHCertReissueRecordActivity, petNo ?: "", contentBean.id.toString()
                        )
                    }
                }
            }
        }

        //包装adapter
        mLRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        binding!!.lrYearcheckList.setAdapter(mLRecyclerViewAdapter)
        // The footer is attached to the wrapping adapter, not to the CommonAdapter.
        mLRecyclerViewAdapter!!.addFooterView(footViewBottom!!)

        // Loads page one, and only then attaches the refresh and load-more listeners.
        getDataList()
        initListener()
    }


    /**
     * Delivered on the main thread, so the list views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeRecordSubmitSuccess) {
        pageNo = 1
        hasMore = false
        getDataList()
    }
}
