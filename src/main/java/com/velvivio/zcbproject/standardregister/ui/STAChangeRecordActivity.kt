/*
 * Shows a pet's change records as a paged, pull-to-refresh list, lets the user delete a record or
 * open its details, and offers a title-bar action that starts a new change request. ARouter
 * injection fills petNo, which getDataList sends as the query condition, so injection must happen
 * before the first load. pageNo and hasMore are shared by the refresh, load-more, delete and event
 * handlers. getDataList's callbacks read them to decide whether to replace or append rows in
 * mData, the list the adapter renders. The activity registers on the default EventBus in initView
 * and unregisters in onDestroy, so a successful change submission reloads page 1.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.view.View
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
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.standardregister.databinding.StaUiChangeRecordLayoutBinding
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import android.text.TextUtils
import android.widget.ImageView
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvivio.lbpet.base.widgets.SwipeMenuView
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.lbpet.base.utils.DialogUtils

class STAChangeRecordActivity : CommBaseActivity() {
    /**
     * The same list instance is handed to the adapter, so the callbacks change it in place and
     * then notify the wrapper adapter instead of replacing it.
     */
    private var mData:MutableList<PetChangeRecordPagingDto.ContentBean>? = null
    private var pageNo:Int = 1
    private val pageSize = 10
    private var  commonAdapter: CommonAdapter<PetChangeRecordPagingDto.ContentBean>? = null
    private  var mLRecyclerViewAdapter:LRecyclerViewAdapter?=null
    private  var footViewBottom:View?=null
    /**
     * Set from the last response by comparing the number of loaded rows with the server total.
     * When it is false, the next success clears mData before adding, so every reset path sets it
     * to false along with pageNo = 1.
     */
    private  var hasMore:Boolean = false

    private lateinit var binding: StaUiChangeRecordLayoutBinding

    // Filled from the intent extras by the ARouter syringe
    @JvmField var petNo:String?=null


    override fun getBindingView(): View {
        this.binding = StaUiChangeRecordLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_ui_change_record_layout
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    override fun initView() {
        // Must run before petNo is read, both in the title button below and in getDataList.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("变更记录")
        binding.titbar.setRightTextView("申请变更") { v ->
            if (null != petNo) {
                // The pending check sees only rows already loaded, so a pending record on a page
                // not yet fetched does not block the request.
                var count = commonAdapter?.datas?.size ?: 0
                // Status 1 is the code the list labels as awaiting review; any such loaded row
                // shows a toast instead of opening the change form.
                val success = commonAdapter?.datas?.any { it.checkStatus == 1 } ?: false
                if (count > 0 && success) {
                    ToastUtils.toast("您的变更正在审核中")
                } else {
                    ZCBRouter.toCertChangeInfoUIByCityId(this@STAChangeRecordActivity, petNo!!)
                }
            }
            AppUtil.noRepeatClick(this@STAChangeRecordActivity, v, false, 1000)
        }
        binding.lrYearcheckList.layoutManager = LinearLayoutManager(this)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setRefreshProgressStyle(22)
        binding.lrYearcheckList.setArrowImageView(R.mipmap.iconfont_downgrey)
        footViewBottom =
            layoutInflater.inflate(R.layout.sta_footview_bottom_layout, null)
        // The footer stays hidden until load-more finds no further pages.
        footViewBottom?.visibility = (View.GONE)
    }


    override fun initData() {
        mData = ArrayList()
        binding.lrYearcheckList.forceToRefresh()
        // The adapter renders mData directly, so rows appear only after getDataList fills it and
        // notifies mLRecyclerViewAdapter.
        commonAdapter = object : CommonAdapter<PetChangeRecordPagingDto.ContentBean>(this, R.layout.sta_item_change_record_layout, mData) {
            override fun convert(
                holder: ViewHolder,
                petLineDto: PetChangeRecordPagingDto.ContentBean,
                position: Int
            ) {
                val swipeContent = holder.getView<View>(R.id.swipe_content)
                val tvName = holder.getView<TextView>(R.id.tv_nickname)
                val tvTime = holder.getView<TextView>(R.id.tv_SumitTime)
                val tvImg = holder.getView<ImageView>(R.id.iv_img)
                val tvSatus = holder.getView<TextView>(R.id.tv_type)
                val tvResult = holder.getView<TextView>(R.id.tv_type2)
                val btnDelete = holder.getView<Button>(R.id.btnDelete)
                val rlResion = holder.getView<RelativeLayout>(R.id.rlReson)
                val rlChangeTime = holder.getView<RelativeLayout>(R.id.rlChangeTime)
                val tvChangeTime = holder.getView<TextView>(R.id.tv_ChangeTime)

                val swipeMenuView = holder.itemView as SwipeMenuView
                swipeMenuView.setSwipeEnable(false)
                // Holders are recycled, so the reason row and status text are reset on every bind
                // before the status branch sets them again.
                rlResion.visibility = View.GONE
                tvName.maxEms = 15
                tvName.ellipsize = TextUtils.TruncateAt.END
                tvTime.text = petLineDto.createTime?.let { DateUtil.getTime2Str(it) }
                tvSatus.setText("")
                tvChangeTime.text = petLineDto.checkTime?.let { DateUtil.getTime2Str(it) }
                when (petLineDto.checkStatus) {
                    1 -> {
                        tvSatus.text = "待审核"
                        rlChangeTime.visibility = View.GONE
                    }
                    2 -> {
                        tvSatus.text = "已通过"
                        rlChangeTime.visibility = View.VISIBLE
                    }
                    3 -> {
                        tvSatus.text = "已驳回"
                        rlResion.visibility = View.VISIBLE
                        rlChangeTime.visibility = View.VISIBLE
                        // Rejection reasons are joined with ":::" and shown as a numbered list
                        val list = petLineDto.reason?.split(":::")
                        // Numbers each reason and puts a line break between them but not after the
                        // last one. For example, "a:::b" becomes "1.a", a new line, then "2.b". A
                        // null reason leaves the text empty.
                        if(list != null &&list.isNotEmpty()){
                            tvResult.text = ""
                            for (index in list.indices){
                                if(index == list.size - 1){
                                    tvResult.text = "" + tvResult.text + (index + 1)+ "." + list[index]
                                }else{
                                    tvResult.text = "" + tvResult.text +(index + 1)+ "." + list[index] + "\n"
                                }
                            }
                        }else{
                            tvResult.text = ""
                        }


                    }
                }


                btnDelete.setOnClickListener {
                    // The record is deleted only from the dialog's confirm callback.
                    DialogUtils.deletePetShowDialog(
                        this@STAChangeRecordActivity,
                        "确定删除这条变更纪录吗？"
                    ,""
                    ) {
                        setDelete(petLineDto.id.toString() + "")
                    }
                }
                swipeContent.setOnClickListener {
                    // A row whose id is null opens nothing.
                    petLineDto.id?.let { it1 ->
                        ZCBRouter.toChangeDetailUI(
                            this@STAChangeRecordActivity,
                            it1
                        )
                    }
                }
            }
        }
        mLRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        binding.lrYearcheckList.adapter = mLRecyclerViewAdapter
        // The footer is added once here and its visibility is toggled later by load-more and
        // success.
        mLRecyclerViewAdapter!!.addFooterView(footViewBottom!!)
        getDataList()
        initListener()
    }


    private fun initListener() {
        mLRecyclerViewAdapter!!.setOnItemClickListener { view, position ->
            val id: Long = mData?.get(position)?.id?:0
            ZCBRouter.toChangeDetailUI(this@STAChangeRecordActivity, id!!)
        }
        binding.lrYearcheckList.setOnRefreshListener {
            // Resetting hasMore makes the next success replace the list instead of appending to
            // it.
            pageNo = 1
            hasMore = false
            getDataList()
        }
        binding.lrYearcheckList.setOnLoadMoreListener {
            if (hasMore) {
                // Asks for the next page and leaves hasMore true, so success appends the new rows.
                pageNo++
                getDataList()
            } else {
                footViewBottom!!.setVisibility(View.VISIBLE)
                // Ends the loading state even though no request is made.
                binding.lrYearcheckList.refreshComplete(pageSize)
            }
        }
    }

    private fun getDataList() {
        val model = CommonPagingModel()
        model.pageNo = pageNo
        model.pageSize = pageSize
        val conDition = CommonPagingModel.ConditionBean()
        conDition.petNo = petNo
        model.condition = conDition
        // Sends pageNo and pageSize with petNo as the filter. The two callbacks below are the only
        // places that update mData and the empty-state container.
        RestUtil.getPolicePointApi(this).petPetChangePaging(model, object : RestCallback<PetChangeRecordPagingDto>() {

            override fun success(petChangeRecordDto: PetChangeRecordPagingDto) {
                // A refresh, a delete or a submission event clears the list first; a load-more
                // keeps what is loaded and appends.
                if(!hasMore){
                    mData!!.clear()
                }
                mData!!.addAll(petChangeRecordDto.getContent())
                binding.lrYearcheckList.refreshComplete(pageSize)
                mLRecyclerViewAdapter!!.notifyDataSetChanged()
                // For example, with a total of 25 and a page size of 10, the counts are 10, then
                // 20, then 25. hasMore stays true until the third page, and then the next
                // load-more shows the footer.
                hasMore = mData!!.size != petChangeRecordDto.total
                // The footer is hidden only when more pages remain. Otherwise it keeps its current
                // state until load-more shows it.
                if (hasMore) footViewBottom!!.setVisibility(View.GONE)
                if (mData!!.size <= 0) {
                    binding.llNoneContainer.setVisibility(View.VISIBLE)
                } else {
                    binding.llNoneContainer.setVisibility(View.GONE)
                }
            }

            // A failed later page keeps the loaded rows and steps back a page; a failed first
            // page empties the list, so the empty-state container is shown.
            override fun error(code: String?, errorMsg: String?) {
                if (pageNo > 1) pageNo-- else mData!!.clear()
                binding.lrYearcheckList.refreshComplete(pageSize)
                mLRecyclerViewAdapter!!.notifyDataSetChanged()
                if (mData!!.size <= 0) {
                    binding.llNoneContainer.setVisibility(View.VISIBLE)
                } else {
                    binding.llNoneContainer.setVisibility(View.GONE)
                }
            }
        })
    }

    /**
     * Sends the id to the record delete endpoint. On success the list reloads from page 1; no
     * error handler is overridden here.
     */
    internal fun setDelete(id:String){
        val annualSurveyCancelModel = AnnualSurveyCancelModel()
        annualSurveyCancelModel.id = id
        RestUtil.getPolicePointApi(this).annualSurveyRecordDelete( annualSurveyCancelModel, object:RestCallback<String>(){
            override fun success(t: String?) {
                ToastUtils.toast("删除成功")
                // Reloads from page 1 so the deleted row disappears.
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

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ChangeRecordSubmitSuccess) {
        pageNo = 1
        hasMore = false
        getDataList()
    }


}
