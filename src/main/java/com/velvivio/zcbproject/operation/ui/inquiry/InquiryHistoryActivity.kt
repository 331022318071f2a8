/*
 * Shows a paged list of past consultation records and opens a record's detail screen when one is
 * tapped. The first load, pull-to-refresh and load-more all call getData, which requests the page
 * and limit kept by ZCBBaseListActivity. getData wraps each returned record in a MultiItemBean and
 * hands the rows to setResultData, together with the total count and whether this was page 1. The
 * adapter is built once in getAdapter, and its click listener reads the record id from the clicked
 * row.
 */
package com.velvivio.zcbproject.operation.ui.inquiry

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.ConsultationRecordDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.model.ConsultationRecordsModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.base.ZCBBaseListActivity
import com.velvivio.zcbproject.operation.databinding.OperationActivityInquiryHistoryListBinding
import com.velvivio.zcbproject.operation.ui.adapter.InquiryHistoryAdapter

class InquiryHistoryActivity : ZCBBaseListActivity() {
    private lateinit var binding: OperationActivityInquiryHistoryListBinding
    private lateinit var mContext: Context

    override fun getBindingView(): View {
        binding = OperationActivityInquiryHistoryListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getBundleArgs() {
        // mContext is assigned here and used later by getData, the layout manager and the item
        // decoration.
        mContext = this
        binding.titleBar.setTitle("问诊记录")
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_inquiry_history_list
    }

    override fun initFirst() {
        getData()
    }

    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    private fun getData() {
        // The loading view appears only when the list is empty, so a refresh or load-more keeps
        // the current rows on screen; if mAdapter is null the comparison is false and no loading
        // view appears.
        if (mAdapter?.data?.size == 0){
            getLoadingAndRetryManager()?.showLoading()
        }
        val pagingModel = PagingModel<ConsultationRecordsModel,Unit>()
        // The page and limit fields belong to the base list class, which decides which page a
        // refresh or load-more requests.
        pagingModel.pageSize = limit
        pagingModel.pageNo =  page
        RestUtil.getZcbPointApi(mContext).consultationRecords(pagingModel,object : RestCallback<PageDto<ConsultationRecordDto>>(){
            override fun success(t: PageDto<ConsultationRecordDto>?) {
                t?.let { pageDto->
                    val tempList = (pageDto.content?.map {
                        val model = MultiItemBean<ConsultationRecordDto>()
                        model.dto = it
                        model
                    } ?: ArrayList<MultiItemEntity>()) as List<MultiItemEntity>
                    // The third argument is true only for page 1, for example true on the first
                    // load and false when page is 2.
                    setResultData(tempList,pageDto.total,page==1)
                }?:let {
                    setResultData(ArrayList<MultiItemEntity>(),0,page==1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Any request error switches to the retry view, even when rows were already shown.
                getLoadingAndRetryManager()?.showRetry()
            }
        })
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter and its click listener are created only on the first call, and later calls
        // return the same instance.
        if (mAdapter == null) {
            mAdapter = InquiryHistoryAdapter(ArrayList())
            mAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    mAdapter?.data?.let {
                        // Ignores a click whose position is outside the current data, for example
                        // a stale position after the data was replaced.
                        if (position in it.indices) {
                            val item = it[position]
                            if (item is MultiItemBean<*>) {
                                // Rows are wrapped as MultiItemBean<ConsultationRecordDto> in
                                // getData, which is what this cast relies on; if the dto or its id
                                // is null, null is passed to the router.
                                val bean = item as MultiItemBean<ConsultationRecordDto>
                                OperationRouter.toInquiryDetailActivity(this@InquiryHistoryActivity, bean.dto?.id)
                            }
                        }
                    }
                }
            })
        }
        return mAdapter as InquiryHistoryAdapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(mContext)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Separates rows with a transparent 10f gap, not a visible line.
        return ColorItemDecoration(
            mContext,
            R.color.transparent,
            10f
        )
    }
}
