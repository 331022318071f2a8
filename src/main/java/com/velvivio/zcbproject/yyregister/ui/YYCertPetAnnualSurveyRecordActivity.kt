/*
 * Shows one pet's annual survey records as a paged list, with pull-to-refresh, load-more, per-row
 * delete and a reload on a ChangeRecordSubmitSuccess event. pageNo, hasMore and mData are the
 * state these paths share. Refresh, delete and the event each reset pageNo to 1 and hasMore to
 * false before calling getDataList. getDataList then replaces the rows, while load-more appends
 * the next page. petNo must be injected in initView before getDataList sends it as the query
 * condition.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.ImageView
import android.widget.Button
import android.widget.RelativeLayout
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
import com.velvivio.lbpet.base.router.yy.YYRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.SwipeMenuView
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyUiChangeRecordLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class YYCertPetAnnualSurveyRecordActivity : CommBaseActivity() {
    override fun getBindingView(): View {
        // binding is lateinit, so it must be set here before any other member touches it.
        binding = YyUiChangeRecordLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_ui_annual_record_layout
    }

    @JvmField
    var petNo: String? = null

    private lateinit var binding: YyUiChangeRecordLayoutBinding
    private var mData: MutableList<PetAnnualSurveyPagingDto.ContentBean>? = null
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    private var commonAdapter: CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>? = null
    private var footViewBottom: View? = null
    /**
     * pageNo is the 1-based page asked for next. hasMore records whether the server total exceeds
     * the rows held, and getDataList also uses it to choose between appending and replacing.
     */
    private var pageNo = 1
    private val pageSize = 10
    private var hasMore = false

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        // Injection must come first so petNo is set before any request reads it.
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy; while registered, onDataSynEvent receives
        // events.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("年检记录")
        binding.titbar.setRightTextView("年检申请") { view ->
            if (null != petNo) {
                // Opening a new application is blocked while any loaded record has checkStatus 1,
                // the status the rows label as pending review. Only rows already fetched are
                // checked.
                val size = if (commonAdapter?.datas == null) 0 else commonAdapter?.datas?.size
                if (size!! > 0) {
                    var isCheck = false
                    commonAdapter?.datas?.forEach {
                        if (it.checkStatus == 1)
                            isCheck = true
                    }
                    if (!isCheck)
                        YYRouter.toCertPetAnnualSurverActivity(this, petNo!!)
                    else
                        ToastUtils.toast("您的年检正在审核中")
                } else {
                    YYRouter.toCertPetAnnualSurverActivity(this, petNo!!)
                }
            }
            AppUtil.noRepeatClick(this, view, false, 1000L)
        }
        binding.lrYearcheckList.setLayoutManager(LinearLayoutManager(this))
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setArrowImageView(R.mipmap.iconfont_downgrey)
        // Inflated without a parent and kept hidden until load-more finds nothing left to fetch.
        footViewBottom = layoutInflater.inflate(R.layout.yy_footview_bottom_layout, null)
        footViewBottom!!.visibility = View.GONE
    }

    override fun initData() {
        // mData is the list handed to the adapter below; getDataList fills it in place and then
        // notifies the adapter.
        mData = ArrayList()
        binding.lrYearcheckList.forceToRefresh()
        commonAdapter = object :
            CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>(
                this,
                R.layout.yy_item_change_record_layout,
                mData
            ) {
            override fun convert(
                holder: ViewHolder,
                contentBean: PetAnnualSurveyPagingDto.ContentBean,
                position: Int
            ) {
                val swipeContentLayout = holder.getView<View>(R.id.swipe_content)
                val tvNickname = holder.getView<TextView>(R.id.tv_nickname)
                val tvSubmitTime = holder.getView<TextView>(R.id.tv_SumitTime)
                val imgAnimal = holder.getView<ImageView>(R.id.iv_img)
                val tvType = holder.getView<TextView>(R.id.tv_type)
                val tvType2 = holder.getView<TextView>(R.id.tv_type2)
                val btnDelete = holder.getView<Button>(R.id.btnDelete)
                val rlReson = holder.getView<RelativeLayout>(R.id.rlReson)
                val rlChangeTime = holder.getView<RelativeLayout>(R.id.rlChangeTime)
                val tvChangeTime = holder.getView<TextView>(R.id.tv_ChangeTime)
                val swipeMenu = holder.itemView as SwipeMenuView
                // Every row has swiping turned off and the reason row hidden, whatever its status.
                swipeMenu.setSwipeEnable(false)
                rlReson.visibility = View.GONE
                tvNickname.maxEms = 15
                tvNickname.ellipsize = TextUtils.TruncateAt.END
                // A null time leaves the text blank instead of being formatted.
                tvSubmitTime.text = if (null == contentBean.createTime) null else DateUtil.getTime2Str(contentBean.createTime)
                // Cleared first because holders are reused, so a status outside 1 to 3 shows
                // nothing rather than a previous row's label.
                tvType.text = ""
                tvChangeTime.text = if (null == contentBean.checkTime) null else DateUtil.getTime2Str(contentBean.checkTime)
                when (contentBean.checkStatus) {
                    // Pending rows hide the check time row; passed (2) and rejected (3) rows show
                    // it.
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
                btnDelete.setOnClickListener {
                    DialogUtils.deletePetShowDialog(
                        this@YYCertPetAnnualSurveyRecordActivity,
                        "确定删除这条年检纪录吗？", ""
                    ) {
                        // The numeric id is sent as a string in the delete model.
                        setDelete("" + contentBean.id)
                    }
                }
                swipeContentLayout.clickWithTrigger {
                    YYRouter.toCertPetAnnualSurveyInfoActivity(this@YYCertPetAnnualSurveyRecordActivity,contentBean.id.toString())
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
        mLRecyclerViewAdapter!!.setOnItemClickListener { view, position ->
            val id = mData?.get(position)?.id ?: 0
            ZCBRouter.toChangeDetailUI(this,id)
        }
        binding.lrYearcheckList.setOnRefreshListener {
            // Resetting hasMore makes the next success clear mData, so the list is replaced rather
            // than appended to.
            pageNo = 1
            hasMore = false
            footViewBottom!!.visibility = View.GONE
            getDataList()
        }
        binding.lrYearcheckList.setOnLoadMoreListener {
            // With more rows left, the next page is fetched. Otherwise the footer appears and the
            // loading indicator is stopped without a request.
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
        // The request carries the current pageNo, the fixed pageSize of 10 and petNo as its only
        // condition.
        val commonPagingModel = CommonPagingModel()
        commonPagingModel.pageNo = pageNo
        commonPagingModel.pageSize = pageSize
        val condition = CommonPagingModel.ConditionBean()
        condition.petNo = petNo
        commonPagingModel.condition = condition
        RestUtil.getPolicePointApi(this@YYCertPetAnnualSurveyRecordActivity)
            .petAnnualSurveyPaging(commonPagingModel,
                object : RestCallback<PetAnnualSurveyPagingDto>() {
                    override fun success(dto: PetAnnualSurveyPagingDto) {
                        // hasMore is false on a first load, a refresh, a delete or an event, so
                        // those calls replace the rows; a load-more call keeps them and appends.
                        if (!hasMore) {
                            mData?.clear()
                        }
                        if (null != dto.content) {
                            mData?.addAll(dto.content)
                        }
                        binding.lrYearcheckList.refreshComplete(pageSize)
                        mLRecyclerViewAdapter?.notifyDataSetChanged()
                        // Example with total 23: page 1 gives 10 rows, and 10 != 23 sets hasMore
                        // true. Page 2 brings the count to 20. Page 3 brings it to 23, which sets
                        // hasMore false and ends paging.
                        hasMore = mData!!.size != dto.total
                        // The footer is hidden only while more pages remain; when none remain,
                        // load-more makes it visible.
                        if (hasMore) footViewBottom!!.visibility = View.GONE
                        // The empty view shows only when no rows are loaded.
                        if (mData!!.size <= 0) {
                            binding.llNoneContainer.visibility = View.VISIBLE
                        } else {
                            binding.llNoneContainer.visibility = View.GONE
                        }
                    }

                    override fun error(code: String, errorMsg: String) {
                        // A failed later page keeps the loaded rows and steps back a page; a failed
                        // first page empties the list, so the empty view is shown.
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
     * 删除年检记录
     * @param recordId 记录Id
     */
    fun setDelete(recordId: String) {
        val annualSurveyCancelModel = AnnualSurveyCancelModel()
        annualSurveyCancelModel.id = recordId
        RestUtil.getPolicePointApi(this@YYCertPetAnnualSurveyRecordActivity)
            .annualSurveyRecordDelete(
                annualSurveyCancelModel,
                object : RestCallback<String>() {
                    // After a successful delete the list reloads from page 1, so the removed row
                    // disappears and paging starts over.
                    override fun success(t: String?) {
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
     * 变更信息提交成功 刷新数据
     * @param event ChangeRecordSubmitSuccess
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeRecordSubmitSuccess) {
        // Same reset as refresh, so records changed elsewhere are reloaded from the first page.
        pageNo = 1
        hasMore = false
        getDataList()
    }
}
