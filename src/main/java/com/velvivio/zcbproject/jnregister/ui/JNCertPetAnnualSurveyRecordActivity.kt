/*
 * Lists one pet's annual-survey records page by page and lets the user open or delete a record, or
 * apply for a new survey. petNo comes from the launch intent through ARouter injection in
 * initView, before any request uses it. initData creates the shared mData list and its adapter,
 * loads page 1 and sets up refresh and load-more. Refresh, deletion and the
 * ChangeRecordSubmitSuccess event each reset pageNo to 1 and hasMore to false, then call
 * getDataList. Because hasMore is false on those paths, the next successful page replaces the list
 * instead of appending to it. The EventBus registration made in initView is released in onDestroy.
 */
package com.velvivio.zcbproject.jnregister.ui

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
import com.velvivio.lbpet.base.router.jn.JNRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.SwipeMenuView
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnUiChangeRecordLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 宠物证宠物年检页
 */
class JNCertPetAnnualSurveyRecordActivity : CommBaseActivity() {

    /**
     * Public Java field so the ARouter injector can assign it. It stays null if the launch had no
     * petNo extra, and then the apply action does nothing.
     */
    @JvmField
    var petNo: String? = null
    private var pageNo: Int = 1
    private val pageSize = 10
    /**
     * Also the append switch: while it is false, the next successful page clears mData before
     * adding rows, so a page-1 reload replaces the list.
     */
    private var hasMore: Boolean = false

    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    private var commonAdapter: CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>? = null

    private var footViewBottom: View? = null

    /**
     * Same list instance handed to commonAdapter, so getDataList changes it in place and then only
     * needs notifyDataSetChanged.
     */
    private var mData: MutableList<PetAnnualSurveyPagingDto.ContentBean>? = null

    /**
     * dataBinding
     */
    private lateinit var binding: JnUiChangeRecordLayoutBinding

    override fun getBindingView(): View {
        binding = JnUiChangeRecordLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_ui_change_record_layout
    }

    /**
     * Unregisters before super, so no event reaches the activity once destruction starts.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        // Injection must run first so petNo is set before any click or request reads it.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)


        binding.titbar.setTitle("年检记录")
        binding.titbar.setRightTextView("年检申请") {
            if (petNo != null) {
                // Blocks a new application when any loaded record has status 1 (pending). Only
                // rows already paged in are checked, and an empty list goes straight to the server
                // check.
                if ((commonAdapter?.datas?.size ?: 0) > 0) {
                    var isAuditing = false
                    commonAdapter?.datas?.forEach {
                        if (it.status == 1) {
                            isAuditing = true
                        }
                    }
                    if (!isAuditing) {
                        checkSurvey()
                    } else {
                        ToastUtils.toast("您的年检正在审核中")
                    }
                } else {
                    checkSurvey()
                }
            }
            AppUtil.noRepeatClick(this, it, false, 1000L)
        }

        binding.lrYearcheckList.layoutManager = LinearLayoutManager(this)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setArrowImageView(R.mipmap.iconfont_downgrey)
        // The footer starts hidden. Load-more shows it once no pages remain, and a successful page
        // with more still to load hides it again.
        footViewBottom = layoutInflater.inflate(R.layout.jn_footview_bottom_layout, null)
        footViewBottom!!.visibility = View.GONE
    }

    override fun initData() {
        mData = ArrayList()
        binding.lrYearcheckList.forceToRefresh()

        commonAdapter = object : CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>(
            this,
            R.layout.jn_item_change_record_layout,
            mData
        ) {
            // Binds one record. Status 1 shows pending and hides the survey-time row, while 3
            // (rejected) and 5 (passed) show it. Any other status leaves the label empty and keeps
            // whatever visibility the recycled row had.
            override fun convert(
                holder: ViewHolder,
                bean: PetAnnualSurveyPagingDto.ContentBean,
                position: Int
            ) {
                val swipeContent = holder.getView<View>(R.id.swipe_content)
                val tvNickName = holder.getView<TextView>(R.id.tv_nickname)
                val tvSumitTime = holder.getView<TextView>(R.id.tv_SumitTime)
                val ivImg = holder.getView<ImageView>(R.id.iv_img)
                val tvType = holder.getView<TextView>(R.id.tv_type)
                val tvType2 = holder.getView<TextView>(R.id.tv_type2)
                val btnDelete = holder.getView<Button>(R.id.btnDelete)
                val rlReson = holder.getView<RelativeLayout>(R.id.rlReson)
                val rlChangeTime = holder.getView<RelativeLayout>(R.id.rlChangeTime)
                val tvChangeTime = holder.getView<TextView>(R.id.tv_ChangeTime)

                (holder.itemView as SwipeMenuView).setSwipeEnable(false)
                rlReson.visibility = View.GONE
                tvNickName.maxEms = 15
                tvNickName.ellipsize = TextUtils.TruncateAt.END
                // A null createTime gives null text, so the field shows empty.
                tvSumitTime.text = bean.createTime?.let { DateUtil.getTime2Str(it) }
                tvType.text = ""
                tvChangeTime.text = DateUtil.getTime2Str(bean.surveyTime)
                when (bean.status) {
                    1 -> {
                        tvType.text = "待审核"
                        rlChangeTime.visibility = View.GONE
                    }
                    3 -> {
                        tvType.text = "已驳回"
                        rlChangeTime.visibility = View.VISIBLE
                    }
                    5 -> {
                        tvType.text = "已通过"
                        rlChangeTime.visibility = View.VISIBLE

                    }
                }

                btnDelete.setOnClickListener {
                    DialogUtils.deletePetShowDialog(this@JNCertPetAnnualSurveyRecordActivity,
                        "确定删除这条年检纪录吗？", "") {
                        // Runs only from the dialog's confirm callback; the numeric id is sent as
                        // a string.
                        setDelete("" + bean.id)
                    }
                }
                swipeContent.clickWithTrigger {
                    JNRouter.toCertPetAnnualSurveyInfoActivity(
                        this@JNCertPetAnnualSurveyRecordActivity,
                        bean.id.toString()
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

    /**
     * Asks the server whether this pet may apply. A success body other than null, empty or "false"
     * opens the application screen; anything else, including an error, shows the same no-need
     * toast. petNo is non-null here because the click handler checks it before calling.
     */
    fun checkSurvey() {
        val checkAnnualSurveyStatusModel = CheckAnnualSurveyStatusModel()
        checkAnnualSurveyStatusModel.petNo = petNo
        RestUtil.getPolicePointApi(this)
            .checkPetAnnualSurvey(checkAnnualSurveyStatusModel, object : RestCallback<String>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.toast("暂时无需提交年检申请")
                }

                override fun success(t: String?) {
                    if (t != null && t != "" && t != "false") {
                        JNRouter.toCertPetAnnualSurverActivity(
                            this@JNCertPetAnnualSurveyRecordActivity,
                            petNo!!
                        )
                    } else {
                        ToastUtils.toast("暂时无需提交年检申请")
                    }
                }


            })
    }

    private fun initListener() {
        // Position i indexes mData directly; when mData is null, the detail screen gets id 0.
        mLRecyclerViewAdapter!!.setOnItemClickListener { _, i ->
            ZCBRouter.toChangeDetailUI(
                this@JNCertPetAnnualSurveyRecordActivity,
                mData?.get(i)?.id ?: 0
            )
        }
        //刷新，加载更多
        binding.lrYearcheckList.setOnRefreshListener {
            // Resetting hasMore makes the reload replace the list rather than append to it.
            pageNo = 1
            hasMore = false
            getDataList()
        }
        binding.lrYearcheckList.setOnLoadMoreListener {
            // When there are no more pages, no request is made: the footer is shown and
            // refreshComplete ends the loading state.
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
     * Requests page pageNo of pageSize records filtered by petNo. For a total of 23: page 1 gives
     * 10 rows and hasMore is true, page 2 brings the list to 20, and page 3 brings it to 23. That
     * equals the total, so hasMore turns false and further load-more only shows the footer.
     */
    private fun getDataList() {
        val model = CommonPagingModel()
        model.pageNo = pageNo
        model.pageSize = pageSize

        val condition = CommonPagingModel.ConditionBean()
        condition.petNo = petNo
        model.condition = condition
        RestUtil.getPolicePointApi(this)
            .petAnnualSurveyPaging(model, object : RestCallback<PetAnnualSurveyPagingDto>() {
                override fun success(dto: PetAnnualSurveyPagingDto) {
                    if (!hasMore) {
                        mData?.clear()
                    }
                    if (dto.content != null) {
                        mData?.addAll(dto.content!!)
                    }

                    binding.lrYearcheckList.refreshComplete(pageSize)
                    mLRecyclerViewAdapter?.notifyDataSetChanged()
                    // Recomputed after each page by comparing the loaded count with the server
                    // total. An empty result with a total of 0 gives false.
                    hasMore = mData!!.size != dto.total
                    if (hasMore) footViewBottom!!.visibility = View.GONE
                    if (mData!!.size <= 0) {
                        binding.llNoneContainer.visibility = View.VISIBLE
                    } else {
                        binding.llNoneContainer.visibility = View.GONE
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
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
     * Deletes one record by id and, on success, reloads from page 1 so the removed row disappears.
     */
    internal fun setDelete(id: String) {
        val model = AnnualSurveyCancelModel()
        model.id = id
        RestUtil.getPolicePointApi(this)
            .annualSurveyRecordDelete(model, object : RestCallback<String>() {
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
     * Delivered on the main thread, so it can touch views. It reloads from page 1 whenever a
     * ChangeRecordSubmitSuccess is posted while the activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(bean: ChangeRecordSubmitSuccess) {
        pageNo = 1
        hasMore = false
        getDataList()
    }
}
