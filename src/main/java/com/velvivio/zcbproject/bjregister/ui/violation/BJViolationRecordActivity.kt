/*
 * Shows a list of violation records and opens the detail screen for a tapped row. initFirst,
 * onChildOnRefresh and onChildOnLoadMore each run requestRecords. That request wraps every
 * returned record in a MultiItemBean and hands the list to setResultData, or passes failures to
 * setResultError. A click reads the wrapped record back out and routes to the detail page with its
 * id and type.
 */
package com.velvivio.zcbproject.bjregister.ui.violation

import com.velvivio.lbpet.base.router.bj.BJRouter
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.bjregister.ui.adapter.BJViolationRecordAdatper
import com.velvivio.zcbproject.bjregister.ui.base.BJBaseListActivity
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import cn.zalritra.restlib.RestCallback

@Route(path = "/bj/pet/violationRecord")
class BJViolationRecordActivity : BJBaseListActivity() {

    private var adapter: BJViolationRecordAdatper? = null
    /**
     * Set to this activity in getBundleArgs and used as the navigation context in
     * openRecordDetail. It stays null until getBundleArgs runs.
     */
    private var activityContext: Context? = null

    /**
     * Creates the adapter on the first call only, so the click listener is attached once and later
     * calls return the same instance.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (adapter == null) {
            adapter = BJViolationRecordAdatper(ArrayList())
            adapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
                openRecordDetail(baseQuickAdapter, view, i)
            }
        }
        return adapter as BJViolationRecordAdatper
    }

    override fun getBundleArgs() {
        activityContext = this
    }

    override fun initFirst() {
        findViewById<CustomTitleBar>(R.id.titleBar).setTitle("违章记录")
        getLoadingAndRetryManager()?.showLoading()
        requestRecords()
    }

    override fun onChildOnRefresh() {
        requestRecords()
    }

    override fun onChildOnLoadMore() {
        requestRecords()
    }

    /**
     * Rows whose item is not a MultiItemBean are ignored. If the wrapped dto is null, a null id
     * and type are passed to the router.
     */
    private fun openRecordDetail(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val `object` = adapter.getItem(i)
        if (`object` is MultiItemBean<*>) {
            val petBean = `object` as MultiItemBean<*>
            BJRouter.toViolationDetailActivity(
                activityContext,
                (petBean.dto as JNPagerFineRecordDto?)?.id,
                (petBean.dto as JNPagerFineRecordDto?)?.type
            )
        }
    }

    private fun requestRecords() {
        // No paging fields are set on this request, so refresh and load-more send the same
        // request.
        val model = BaseReq()

        RestUtil.getPolicePointApi(this).fineRecordListJN(model, object : RestCallback<List<JNPagerFineRecordDto>>() {
            override fun success(fineRecords: List<JNPagerFineRecordDto>?) {
                // A null or empty response is reported as an empty result with a total of 0.
                if (fineRecords != null && !fineRecords.isEmpty()) {
                    val petBeans = mutableListOf<MultiItemBean<JNPagerFineRecordDto?>>()
                    for (fineRecord in fineRecords) {
                        val petBean = MultiItemBean<JNPagerFineRecordDto>()
                        petBean.dto = fineRecord
                        petBeans.add(petBean as MultiItemBean<JNPagerFineRecordDto?>)
                    }
                    // The total is the size of this response, so 8 records give a total of 8, and
                    // the last argument is always true.
                    setResultData(petBeans, fineRecords.size, true)
                } else {
                    setResultData(mutableListOf(), 0, true)
                }
            }

            override fun error(code: String?, msg: String?) {
                setResultError(code ?: "", msg ?: "")
            }
        })
    }

}
