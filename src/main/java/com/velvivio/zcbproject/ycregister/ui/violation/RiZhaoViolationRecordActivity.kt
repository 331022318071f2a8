/*
 * Shows a refreshable list of violation records: initFirst sets the title, shows the loading view
 * and calls getData, and the refresh and load-more hooks call getData again. getData wraps each
 * returned JNPagerFineRecordDto in a MultiItemBean and passes the list to setResultData, or passes
 * the failure to setResultError. Tapping a row opens the detail screen with that record's id and
 * type, using the Context saved in getBundleArgs.
 */
package com.velvivio.zcbproject.ycregister.ui.violation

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
import com.velvivio.lbpet.base.router.rizhao.RiZhaoRouter
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.rizhaoregister.ui.adapter.RiZhaoViolationRecordAdatper
import com.velvivio.zcbproject.rizhaoregister.ui.base.RiZhaoBaseListActivity

class RiZhaoViolationRecordActivity : RiZhaoBaseListActivity() {
    /**
     * Set to this activity in getBundleArgs and read by the item click listener; it is null until
     * getBundleArgs runs.
     */
    var mContext: Context? = null

    private lateinit var binding: RizhaoActivityBaseRefreshListLayoutBinding

    override fun getBindingView(): View {
        binding = RizhaoActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getBundleArgs() {
        mContext = this
    }

    override fun initFirst() {
        binding.titleBar.setTitle("违章记录")
        getLoadingAndRetryManager()?.showLoading()
        getData()
    }

    private var adapter: RiZhaoViolationRecordAdatper? = null
    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    /**
     * Builds the adapter and its click listener only on the first call, so later calls return the
     * same instance with one listener.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (adapter == null) {
            adapter = RiZhaoViolationRecordAdatper(mutableListOf())
            adapter!!.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                if (item is MultiItemBean<*>) {
                    // Both values come from the bean's dto cast to JNPagerFineRecordDto?; if dto
                    // is null, a null id and a null type are passed.
                    RiZhaoRouter.toViolationDetailActivity(mContext, (item.dto as JNPagerFineRecordDto?)?.id, (item.dto as JNPagerFineRecordDto?)?.type)
                }
            }
        }
        return adapter!!
    }

    private fun getData() {
        // The request is a bare BaseReq with no page fields, so refresh and load-more send the
        // same call.
        RestUtil.getPolicePointApi(this)
            .fineRecordListJN(BaseReq(), object :
                RestCallback<List<JNPagerFineRecordDto>>() {
                override fun success(t: List<JNPagerFineRecordDto>?) {
                    if (t != null && t.isNotEmpty()) {
                        val data: MutableList<MultiItemBean<Any>> = mutableListOf()
                        t.forEach {
                            val multiItemBean = MultiItemBean<Any>()
                            multiItemBean.dto = it
                            data.add(multiItemBean)
                        }
                        // The total passed is the count of records just received, so 5 records
                        // give a total of 5; the third argument is always true here.
                        setResultData(data, t.size, true)
                    } else {
                        // A null or empty reply is reported as an empty list with a total of 0.
                        setResultData(mutableListOf(), 0, true)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    setResultError(code ?: "", errorMsg ?: "")
                }

            })
    }
}
