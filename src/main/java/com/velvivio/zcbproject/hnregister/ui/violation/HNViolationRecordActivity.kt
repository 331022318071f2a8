/*
 * Lists fine records in a refreshable list and opens the detail screen for a tapped record. The
 * first load, pull-to-refresh and load-more all go through getData. It sends the same empty
 * BaseReq with no page number, wraps each returned record in a MultiItemBean and passes the list
 * to the base class. The adapter is built on first request and reused. Its click handler unwraps
 * the bean to pass the record's id and type to the router.
 */
package com.velvivio.zcbproject.hnregister.ui.violation

import android.content.Context
import android.view.View

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.hn.HNRouter
import com.velvivio.zcbproject.hnregister.databinding.HnActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.hnregister.ui.adapter.HNViolationRecordAdatper
import com.velvivio.zcbproject.hnregister.ui.base.HNBaseListActivity

class HNViolationRecordActivity : HNBaseListActivity() {

    private var adapter: HNViolationRecordAdatper? = null
    private lateinit var binding : HnActivityBaseRefreshListLayoutBinding
    /**
     * Set to the activity itself in getBundleArgs and used as the navigation context in the click
     * handler.
     */
    var mContext: Context? = null

    override fun getBindingView(): View {
        binding = HnActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun getBundleArgs() {
        mContext = this
    }

    override fun initFirst() {
        binding.titleBar.setTitle("违章记录")
        val loadingAndRetryManager = getLoadingAndRetryManager()
        // The manager may be null, and then no loading view is shown before the first request.
        loadingAndRetryManager?.showLoading()
        getData()
    }

    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // Built only once; later calls return the same instance, so the click listener is attached
        // only once.
        if (adapter == null) {
            adapter = HNViolationRecordAdatper(ArrayList<MultiItemEntity>())
            adapter!!.setOnItemClickListener { adapter, view, position ->
                val multiItemEntity = adapter.getItem(position)
                // Items come from getData, where each bean holds a JNPagerFineRecordDto, so the
                // cast holds; a null dto passes null for both id and type.
                if (multiItemEntity is MultiItemBean<*>) {
                    val bean = multiItemEntity
                    HNRouter.toViolationDetailActivity(mContext, (bean.dto as JNPagerFineRecordDto?)?.id, (bean.dto as JNPagerFineRecordDto?)?.type)
                }
            }
        }
        return adapter!!
    }

    private fun getData() {
        RestUtil.getPolicePointApi(this).fineRecordListJN(BaseReq(), object : RestCallback<List<JNPagerFineRecordDto>?>() {
            override fun error(code: String?, errorMsg: String?) {
                setResultError(code ?: "", errorMsg ?: "")
            }

            override fun success(t: List<JNPagerFineRecordDto>?) {
                // Null and empty responses both report an empty list with a count of 0.
                if (t == null || t.isEmpty()) {
                    setResultData(ArrayList<MultiItemEntity>(), 0, true)
                } else {
                    val list = ArrayList<MultiItemEntity>()
                    for (dto in t) {
                        val bean = MultiItemBean<JNPagerFineRecordDto>()
                        bean.dto = dto
                        list.add(bean)
                    }

                    // The count is the number of records in this response, so 7 records give 7.
                    setResultData(list, t.size, true)

                }
            }
        })
    }
}
