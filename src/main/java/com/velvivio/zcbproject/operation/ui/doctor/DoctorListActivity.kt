/*
 * Shows every doctor with a horizontal strip of their videos, using the paging, refresh and retry
 * support of ComRefreshListBaseActivity. Initial load, retry, pull-to-refresh and load-more all
 * call getDoctorInfoVideoList, which sends the base class's page and limit. On success the records
 * are wrapped as list items and handed to setResultData, which fills the adapter from getAdapter.
 * On failure the retry view is shown, and baseRetryRefresh repeats the request.
 */
package com.velvivio.zcbproject.operation.ui.doctor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velvivio.lbpet.base.ComRefreshListBaseActivity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.AllDoctorInfoVideoList
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationDoctorListLayoutBinding
import com.velvivio.zcj_common_libs.utils.LogUtil

class DoctorListActivity : ComRefreshListBaseActivity() {

    private lateinit var binding: OperationDoctorListLayoutBinding
    var mData: MutableList<MultiItemEntity> = mutableListOf()

    override fun getBindingView(): View {
        binding = OperationDoctorListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_doctor_list_layout
    }

    override fun initView() {
        // Puts the loading and retry views around the refresh layout; it runs before the first
        // request so that showRetry and showContent have views to switch.
        initLoadingAndRetryManager(binding.smartRefreshLayout)
        binding.customTitleBar.setBack{
            finish()
        }
        binding.customTitleBar.setTitle("医生列表")
        getDoctorInfoVideoList()
    }

    override fun initData() {
    }

    override fun baseRetryRefresh() {
        getDoctorInfoVideoList()
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return binding.smartRefreshLayout
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // Creates the adapter only once and keeps it in the base class's mAdapter, so every later
        // call returns that same instance.
        if (mAdapter == null) {
            mAdapter = DoctorListAdapter(ArrayList())
        }
        return mAdapter as DoctorListAdapter
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycleView
    }

    override fun onChildOnLoadMore() {
        getDoctorInfoVideoList()
    }

    override fun onChildOnRefresh() {
        getDoctorInfoVideoList()
    }

    /**
     * 获取数据
     */
    fun getDoctorInfoVideoList() {
        val model = PagingModel<Any, Any>()
        // page and limit are kept by the base class, so refresh and load-more send the same
        // request with whichever page it has set.
        model.pageSize = limit
        model.pageNo = page
        RestUtil.getZcbPointApi(this)
            .doctorInfoVideoList(model, object : RestCallback<AllDoctorInfoVideoList?>() {
                override fun error(code: String, errorMsg: String) {
                    LogUtil.e(javaClass.name + "  " + errorMsg)
                    // On a failed request the retry view replaces the list; tapping retry goes
                    // through baseRetryRefresh back to this method.
                    loadingAndRetryManager?.showRetry()
                }

                override fun success(resultData: AllDoctorInfoVideoList?) {
                    loadingAndRetryManager?.showContent()
                    if (resultData == null || resultData.records == null || resultData.records!!.size <= 0) {
                        // An empty or missing result is passed on as an empty list with 0, so the
                        // base class still finishes its refresh or load-more.
                        setResultData(ArrayList(), 0)
                        return
                    }
                    val records = resultData.records!!
                    // Wraps each record in a MultiItemBean so DoctorListAdapter can read it back
                    // as a RecordsBean.
                    val list = records.mapTo(ArrayList<MultiItemEntity>()) {
                        val bean = MultiItemBean<AllDoctorInfoVideoList.RecordsBean>()
                        bean.dto = it
                        bean
                    }
                    setResultData(list, resultData.size)
                }
            })
    }

    override fun getLoadingLayoutId(): Int {
        return R.layout.operation_layout_doctor_data_loadding
    }
}
