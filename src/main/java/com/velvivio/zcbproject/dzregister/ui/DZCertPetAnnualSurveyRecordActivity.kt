/*
 * Shows one pet's annual-survey records as a paged, pull-to-refresh list and lets the user open a
 * record, delete it, or start a new survey application. The pet number comes in through the
 * router. initView sets up the title bar, the list widget and a hidden footer. initData builds the
 * row adapter, wraps it with that footer, loads the first page and then binds the refresh and
 * load-more listeners. pageNo and hasMore are shared by every loader: refresh, deletion and the
 * submit-success event reset them to 1 and false, so the next successful load replaces the list
 * instead of appending. The EventBus registration made in initView is undone in onDestroy.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.velvivio.lbpet.base.router.dz.DZRouter
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.PetAnnualSurveyPagingDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.AnnualSurveyCancelModel
import com.velvivio.lbpet.base.model.CheckAnnualSurveyStatusModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.SwipeMenuView
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcbproject.dzregister.R
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import kotlinx.android.synthetic.main.dz_ui_change_record_layout.*

/**
 * 宠物年检记录列表
 */
@Route(path = "/dz/cert/CertPetAnnualSurveyList")
class DZCertPetAnnualSurveyRecordActivity : CommBaseActivity() {

    override fun getLayoutId(): Int = R.layout.dz_ui_change_record_layout

    // The same list instance is handed to the adapter, so the loaders change it in place and then
    // notify the wrapper adapter. It stays null until initData runs.
    private var dataList: MutableList<PetAnnualSurveyPagingDto.ContentBean>? = null
    private var wrapperAdapter: LRecyclerViewAdapter? = null
    private var footView: View? = null
    private var adapter: CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>? = null
    // True while fewer rows are loaded than the server total. It also decides whether the next
    // successful load appends to or replaces dataList.
    private var hasMore = false
    // One-based page index, raised only by load-more and stepped back when a later page fails.
    private var pageNo = 1
    private val pageSize = 10

    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null


    override fun initView() {
        // Must run before petNo is read, since it fills petNo from the "petNo" extra.
        ARouter.getInstance().inject(this)

        EventBus.getDefault().register(this)

        titbar.setTitle("年检记录")
        titbar.setRightTextView("年检申请") {
            // Nothing happens when no pet number was passed in.
            petNo?.run {
                var isNew = false
                val listSize = adapter?.datas?.size ?: 0
                if (listSize > 0) {
                    var isHasSubmit = false
                    // Only rows already loaded are checked. A row with status 1 (pending review)
                    // anywhere in them blocks a new application, so isNew ends up true exactly
                    // when a pending record is loaded.
                    adapter?.datas?.forEach {
                        if (it.status == 1) {
                            isHasSubmit = true
                        }
                    }

                    isNew = isHasSubmit
                }

                //有待审核的年检时只提示，否则先检查是否可以提交申请
                if (isNew == false) {
                    checkSurveyStatus()
                }else{
                    ToastUtils.showToast("您的年检正在审核中")
                }
            }

            AppUtil.noRepeatClick(this, it, false, 1000L)
        }

        lr_yearcheck_list.layoutManager = LinearLayoutManager(this)
        lr_yearcheck_list.setRefreshProgressStyle(22)
        lr_yearcheck_list.setRefreshProgressStyle(22)

        lr_yearcheck_list.setArrowImageView(R.mipmap.iconfont_downgrey)
        // Inflated without a parent and kept hidden until a load-more finds nothing left to fetch.
        footView = layoutInflater.inflate(R.layout.dz_footview_bottom_layout, null)
        footView!!.visibility = View.GONE
    }

    override fun initData() {
        dataList = ArrayList()
        lr_yearcheck_list.forceToRefresh()

        adapter = object : CommonAdapter<PetAnnualSurveyPagingDto.ContentBean>(this, R.layout.dz_item_change_record_layout, dataList) {
            override fun convert(holder: ViewHolder, contentBean: PetAnnualSurveyPagingDto.ContentBean, position: Int) {
                val swipeContent = holder.getView<View>(R.id.swipe_content)
                val tv_nickname = holder.getView<TextView>(R.id.tv_nickname)
                val tv_SumitTime = holder.getView<TextView>(R.id.tv_SumitTime)
                val iv_img = holder.getView<ImageView>(R.id.iv_img)
                val tv_type = holder.getView<TextView>(R.id.tv_type)
                val tv_type2 = holder.getView<TextView>(R.id.tv_type2)
                val btnDelete = holder.getView<Button>(R.id.btnDelete)
                val rlReson = holder.getView<RelativeLayout>(R.id.rlReson)
                val rlChangeTime = holder.getView<RelativeLayout>(R.id.rlChangeTime)
                val tv_ChangeTime = holder.getView<TextView>(R.id.tv_ChangeTime)

                (holder.itemView as SwipeMenuView).setSwipeEnable(false)
                rlReson.visibility = View.GONE
                tv_nickname.maxEms = 15
                tv_nickname.ellipsize = TextUtils.TruncateAt.END

                // createTime is converted to a Long before formatting. A null time leaves the text
                // null, so the field shows blank.
                tv_SumitTime.text = contentBean.createTime?.toLong()?.let {
                    DateUtils.formatDate(it)
                }
                // Cleared first because holders are reused. A status other than 1, 3 or 5
                // therefore shows no label.
                tv_type.text = ""
                tv_ChangeTime.text = contentBean.surveyTime?.let {
                    DateUtils.formatDate(it)
                }


                // Status 1 (pending) hides the survey-time row. Statuses 3 (rejected) and 5
                // (approved) show it.
                when (contentBean.status) {
                    1 -> {
                        tv_type.text = "待审核"
                        rlChangeTime.visibility = View.GONE
                    }
                    3 -> {
                        tv_type.text = "已驳回"
                        rlChangeTime.visibility = View.VISIBLE
                    }
                    5 -> {
                        tv_type.text = "已通过"
                        rlChangeTime.visibility = View.VISIBLE
                    }

                }

                btnDelete.setOnClickListener {
                    DialogUtils.deletePetShowDialog(this@DZCertPetAnnualSurveyRecordActivity, "确定删除这条年检纪录吗？", "") {
                        // The id is turned into a string by concatenation. After a successful
                        // delete, the list reloads from page 1.
                        deleteRecord("" + contentBean.id)
                    }

                }

                (swipeContent.clickWithTrigger(block = {
                    DZRouter.toCertPetAnnualSurveyInfoActivity(this@DZCertPetAnnualSurveyRecordActivity, contentBean.id.toString())
                }))
            }

        }

        wrapperAdapter = LRecyclerViewAdapter(adapter)

        lr_yearcheck_list.setAdapter(wrapperAdapter)
        wrapperAdapter!!.addFooterView(footView!!)
        loadPage()
        bindListeners()
    }

    private fun bindListeners() {
        wrapperAdapter!!.setOnItemClickListener { view, position ->
            val id = dataList?.get(position)?.id ?: 0
            DZRouter.toCertPetAnnualSurveyInfoActivity(this, id.toString())
        }

        lr_yearcheck_list.setOnRefreshListener {

            // Resetting both values makes the next successful load clear the list before adding
            // page 1.
            pageNo = 1
            hasMore = false

            loadPage()
        }

        // With nothing left to load, no request is sent. The footer is shown and the loading
        // indicator is stopped instead.
        lr_yearcheck_list.setOnLoadMoreListener {
            if (hasMore) {
                pageNo += 1
                loadPage()
            } else {
                footView!!.visibility = View.VISIBLE
                lr_yearcheck_list.refreshComplete(pageSize)
            }

        }

    }


    private fun loadPage() {
        // Each request carries the current pageNo and pageSize, and filters by petNo through the
        // condition bean.
        val model = CommonPagingModel()
        model.pageNo = pageNo
        model.pageSize = pageSize

        val bean = CommonPagingModel.ConditionBean()
        bean.petNo = petNo
        model.condition = bean

        RestUtil.getPolicePointApi(this)
                .petAnnualSurveyPaging(model, object : RestCallback<PetAnnualSurveyPagingDto>() {


                    override fun error(code: String, errorMsg: String) {

                        // A failed later page keeps the loaded rows and steps back a page; a
                        // failed first page empties the list, so the empty-state view is shown.
                        if (pageNo > 1) pageNo-- else dataList!!.clear()


                        // Ends the refresh or load-more indicator on the failure path too.
                        lr_yearcheck_list.refreshComplete(pageSize)
                        wrapperAdapter!!.notifyDataSetChanged()

                        if (dataList!!.size <= 0) {
                            ll_none_container.visibility = View.VISIBLE
                        } else {
                            ll_none_container.visibility = View.GONE
                        }
                    }

                    override fun success(dto: PetAnnualSurveyPagingDto) {
                        // hasMore is false only for a first-page load, so those results replace
                        // the old rows. Later pages are appended.
                        if (!hasMore) {
                            dataList?.clear()
                        }
                        dto.getContent()?.let {
                            dataList?.addAll(it)
                        }

                        lr_yearcheck_list.refreshComplete(pageSize)
                        wrapperAdapter?.notifyDataSetChanged()

                        // Example with a total of 23 and pageSize 10: page 1 gives 10 rows (true),
                        // page 2 gives 20 (true), and page 3 gives 23 (false). The next load-more
                        // then shows the footer without a request.
                        hasMore = dataList!!.size != dto.getTotal()
                        // The footer is hidden only while more rows remain. Otherwise its current
                        // visibility is kept.
                        if (hasMore) footView!!.visibility = View.GONE

                        if (dataList!!.size <= 0) {
                            ll_none_container.visibility = View.VISIBLE
                        } else {
                            ll_none_container.visibility = View.GONE
                        }

                    }
                })
    }

    // Only success is overridden, so a failed delete is handled by RestCallback's default error
    // handling and the list stays as it is.
    private fun deleteRecord(id: String) {
        val model = AnnualSurveyCancelModel()
        model.setId(id)
        RestUtil.getPolicePointApi(this)
                .annualSurveyRecordDelete(model, object : RestCallback<String>() {


                    override fun success(s: String?) {
                        ToastUtils.showToast("删除成功")
                        pageNo = 1
                        hasMore = false
                        loadPage()
                    }
                })
    }

    /**
     * 检查当前是否可以提交年检申请
     */
    fun checkSurveyStatus() {
        val checkAnnualSurveyStatusModel = CheckAnnualSurveyStatusModel()
        checkAnnualSurveyStatusModel.setPetNo(petNo)
        RestUtil.getPolicePointApi(this)
                .checkPetAnnualSurvey(checkAnnualSurveyStatusModel, object : RestCallback<String>() {
                    override fun success(s: String?) {

                        // A null, empty or "false" body means the pet is not eligible. Any other
                        // string opens the application screen for this petNo.
                        if (s == null || s.equals("")||s.equals("false")) { // 不符合参数
                            ToastUtils.showToast("暂时无需提交年检申请");
                        }else{
                            DZRouter.toCertPetAnnualSurverActivity(this@DZCertPetAnnualSurveyRecordActivity, petNo!!)
                        }

                    }

                    override fun error(code: String?, errorMsg: String?) {
                        // A failed check shows the same message as an ineligible pet, so the user
                        // cannot tell the two apart.
                        super.error(code, errorMsg)

                        ToastUtils.showToast("暂时无需提交年检申请");
                    }
                })
    }

    // Delivered on the main thread, so the list widget can be touched directly. Each
    // ChangeRecordSubmitSuccess event reloads from page 1.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeRecordSubmitSuccess) {

        pageNo = 1
        hasMore = false
        loadPage()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Pairs with the register call in initView, so events stop reaching the activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);

        super.onDestroy()
    }

}
