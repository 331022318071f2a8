/*
 * Shows a pet's change records in a paged, pull-to-refresh list and lets the user open a record,
 * delete one, or start a new change request. initView injects petNo, registers with EventBus and
 * sets up the title bar and list. initData builds the row adapter, wraps it in an
 * LRecyclerViewAdapter with a hidden footer, loads page one and binds the refresh, load-more and
 * click listeners. pageNo and hasMore are shared by every request path. A pull-to-refresh, a
 * deletion and a ChangeRecordSubmitSuccess event each set them back to page one with hasMore
 * false, so the next response replaces the list instead of appending to it.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.bj.BJRouter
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
import com.velvivio.lbpet.base.dto.PetChangeRecordPagingDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.model.AnnualSurveyCancelModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.utils.ClickUtils
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.SwipeMenuView
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.bj_ui_change_record_layout.*

/**
 * 北京注册 － 变更记录列表
 *
 */
@Route(path = "/bj/cert/changeRecordList")
class BJChangeRecordActivity : CommBaseActivity() {

    // The wrapper adds the footer and the refresh and load-more handling around recordAdapter, so
    // data changes are announced through the wrapper.
    private var wrapperAdapter: LRecyclerViewAdapter? = null
    private var recordAdapter: CommonAdapter<PetChangeRecordPagingDto.ContentBean>? = null
    // This is the same list handed to recordAdapter, so changing it and then calling
    // notifyDataSetChanged updates the rows. It is created in initData and must exist before any
    // response arrives, because the callbacks dereference it with !!.
    private var recordList: MutableList<PetChangeRecordPagingDto.ContentBean>? = null;
    // This is true while the loaded row count differs from the server total. When it is false, the
    // next successful response clears the list before adding rows.
    private var hasMore = false;
    private var footView: View? = null;

    // Filled by ARouter.getInstance().inject from the "petNo" extra. If it stays null, the
    // "申请变更" button opens nothing.
    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null

    override fun initView() {
        ARouter.getInstance().inject(this)
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        titbar.setTitle("变更记录")
        titbar.setRightTextView("申请变更") {
            petNo?.let {
                val size = recordAdapter?.datas?.size?:0
                if ( size > 0) {
                    // A new request is blocked while any loaded record has checkStatus 1, which
                    // means it is awaiting review. With no records loaded at all, the change
                    // screen opens directly.
                    val exist = recordAdapter?.datas?.any { it.checkStatus == 1 } == true
                    if (!exist) {
                        BJRouter.toCertChangeInfoUI(this, it)
                    } else {
                        ToastUtils.showToast("您的变更正在审核中")
                    }
                } else {
                    BJRouter.toCertChangeInfoUI(this, it)
                }

            }
            ClickUtils.preventRepeatClick(this, it, false, 1000L)

        }

        val lrv = lr_yearcheck_list;
        lrv.setLayoutManager(LinearLayoutManager(this));
        lrv.setRefreshProgressStyle(22);//设置下拉刷新Progress的样式
        lrv.setRefreshProgressStyle(22);//设置下拉刷新Progress的样式
        lrv.setArrowImageView(R.mipmap.iconfont_downgrey);

        // The footer starts hidden. It is shown only when load-more finds no further pages.
        footView = layoutInflater.inflate(R.layout.bj_footview_bottom_layout, null)
        footView!!.visibility = View.GONE
    }

    override fun initData() {
        recordList = mutableListOf()
        lr_yearcheck_list.forceToRefresh()


        recordAdapter = object :
            CommonAdapter<PetChangeRecordPagingDto.ContentBean>(this,
                R.layout.bj_item_change_record_layout, recordList
            ) {
            override fun convert(
                holder: ViewHolder,
                t: PetChangeRecordPagingDto.ContentBean,
                position: Int
            ) {
                val swipeContent = holder.getView<View>(R.id.swipe_content)
                val tv_nickname = holder.getView<TextView>(R.id.tv_nickname)
                val tv_SumitTime = holder.getView<TextView>(R.id.tv_SumitTime)
                val iv_img = holder.getView<ImageView>(R.id.iv_img)
                val tvType = holder.getView<TextView>(R.id.tv_type)
                val tvType2 = holder.getView<TextView>(R.id.tv_type2)
                val btnDelete = holder.getView<Button>(R.id.btnDelete)
                val rlReson = holder.getView<RelativeLayout>(R.id.rlReson)
                val rlChangeTime = holder.getView<RelativeLayout>(R.id.rlChangeTime)
                val tv_ChangeTime = holder.getView<TextView>(R.id.tv_ChangeTime)

                (holder.itemView as SwipeMenuView).setSwipeEnable(false)

                // Row views are recycled, so the reason row is hidden again on every bind before
                // the status decides whether it shows.
                rlReson.visibility = View.GONE
                tv_nickname.setMaxEms(15)
                tv_nickname.ellipsize = TextUtils.TruncateAt.END//当文字过长时，文字尾部显示省略号

                // A null createTime leaves the text empty instead of formatting it.
                tv_SumitTime.text = t.createTime?.let { DateUtils.formatDateTime(it) }
                tvType.text = ""

                tv_ChangeTime.text = t.checkTime?.let { DateUtils.formatDateTime(it) }

                //审核状态：1待审核，2通过，3驳回
                when (t.checkStatus) {
                    2 -> {
                        tvType.text = "已通过"
                        rlChangeTime.visibility = View.VISIBLE
                    }
                    3 -> {
                        tvType.text = "已驳回"
                        rlReson.visibility = View.VISIBLE
                        rlChangeTime.visibility = View.VISIBLE
                        // Only the text before the first ":::" is shown; for example, "A:::B"
                        // displays "A". A null reason gives a null array, which leads to empty
                        // text.
                        val reasonArr = t.reason?.split(":::")
                        if ((reasonArr?.size ?: 0) > 0) {
                            tvType2.text = reasonArr?.get(0)
                        } else {
                            tvType2.text = ""
                        }

                    }
                    1 -> {
                        tvType.text = "待审核"
                        rlChangeTime.visibility = View.GONE
                    }
                }

                btnDelete.setOnClickListener {
                    DialogUtils.showConfirmDialog(
                        this@BJChangeRecordActivity,
                        "确定删除这条变更纪录吗？", ""
                    ) {
                        // Deletion runs only after the user confirms in the dialog.
                        deleteRecord("${t.id}")
                    }
                }

                // Tapping the row content opens the detail screen, but only when the record has an
                // id.
                swipeContent.setOnClickListener {
                    t.id?.let { BJRouter.toChangeDetailActivity(this@BJChangeRecordActivity, it) }

                }

            }

        }
        wrapperAdapter = LRecyclerViewAdapter(recordAdapter);
        lr_yearcheck_list.setAdapter(wrapperAdapter);
        wrapperAdapter!!.addFooterView(footView!!);
        requestChangeRecords()
        bindListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.bj_ui_change_record_layout
    }

    // pageNo starts at 1 and is raised by load-more. It is reset to 1 by a refresh, a deletion or
    // a submit event, and stepped back by a failed later page.
    private var pageNo = 1
    private val pageSize = 10

    private fun requestChangeRecords() {
        var model = CommonPagingModel()
        model.pageNo = pageNo
        model.pageSize = pageSize
        var condit = CommonPagingModel.ConditionBean()
        condit.petNo = petNo
        model.condition = condit

        RestUtil.getPolicePointApi(this).petPetChangePaging(model, object : RestCallback<PetChangeRecordPagingDto>() {


            override fun success(t: PetChangeRecordPagingDto) {
                // The list is cleared only on a fresh load. A load-more request runs only while
                // hasMore is true, so its rows are appended.
                if (!hasMore) {
                    recordList!!.clear()
                }
                recordList!!.addAll(t.content)
                // This ends the spinner of whichever refresh or load-more started the request.
                lr_yearcheck_list.refreshComplete(pageSize);
                wrapperAdapter!!.notifyDataSetChanged();
                // For example, with a total of 23, the list holds 20 rows after two pages, so
                // hasMore stays true. After the third page it holds 23 rows and hasMore becomes
                // false.
                hasMore = recordList!!.size != t.total
                if (hasMore) footView!!.visibility = View.GONE
                // The empty-state view shows only when no rows are loaded.
                ll_none_container.visibility = if(recordList!!.size > 0)  View.GONE else View.VISIBLE
            }

            override fun error(code: String, error: String) {
                // A failed later page keeps the rows already loaded and steps back a page; a
                // failed first page empties the list.
                if (pageNo > 1) pageNo-- else recordList!!.clear()
                lr_yearcheck_list.refreshComplete(pageSize);
                wrapperAdapter!!.notifyDataSetChanged();
                ll_none_container.visibility = if(recordList!!.size > 0)  View.GONE else View.VISIBLE
            }
        })
    }

    private fun bindListeners() {
        wrapperAdapter!!.setOnItemClickListener { view, position ->
            val certId = recordList?.get(position)?.id ?: 0L
            BJRouter.toChangeDetailActivity(this, certId)
        };

        // A refresh resets paging so the response replaces the current rows.
        lr_yearcheck_list.setOnRefreshListener {
            pageNo = 1;
            hasMore = false
            footView!!.visibility = View.GONE
            requestChangeRecords();
        }
        lr_yearcheck_list.setOnLoadMoreListener {
            // Load-more asks for the next page only while rows remain. Otherwise it shows the end
            // footer and stops the loading indicator.
            if (hasMore) {
                ++pageNo;
                requestChangeRecords();
            } else {
                footView!!.visibility = View.VISIBLE;
                lr_yearcheck_list.refreshComplete(pageSize);
            }
        }
    }

    private fun deleteRecord(id: String) {
        var model = AnnualSurveyCancelModel()
        model.id = id
        // After a successful delete, the list reloads from page one so the removed row disappears.
        RestUtil.getPolicePointApi(this).annualSurveyRecordDelete(model, object : RestCallback<String>() {
            override fun success(t: String?) {
                ToastUtils.showToast("删除成功")
                pageNo = 1
                hasMore = false
                requestChangeRecords();

            }
        })
    }

    // The handler runs on the main thread. It reloads from page one when a change request has been
    // submitted elsewhere.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeRecordSubmitSuccess) {
        pageNo = 1
        hasMore = false
        requestChangeRecords()

    }

    override fun onDestroy() {
        // The activity unregisters before super.onDestroy, so no event reaches it after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}
