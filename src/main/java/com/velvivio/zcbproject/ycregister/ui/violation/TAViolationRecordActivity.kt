/*
 * Lists violation records on top of TABaseListActivity. initFirst sets the title, shows the
 * loading state and loads the records. Refresh and load-more call the same loadRecords, which
 * sends a bare BaseReq with no page fields. Each response is wrapped into MultiItemBean items and
 * handed to setResultData, while failures go to setResultError. Tapping a row opens the detail
 * screen through TARouter with the record's id and type.
 */
package com.velvivio.zcbproject.ycregister.ui.violation

import com.velvivio.lbpet.base.router.jn.TARouter
import android.content.Context
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcbproject.taregister.ui.adapter.TAViolationRecordAdatper
import com.velvivio.zcbproject.taregister.ui.base.TABaseListActivity

@Route(path = "/ta/pet/violationRecord")
class TAViolationRecordActivity : TABaseListActivity() {

    private var recordAdapter: TAViolationRecordAdatper? = null
    /**
     * Holds the activity itself once getBundleArgs has run; onRecordClick reads it to start the
     * detail screen.
     */
    private var context:Context?=null

    override fun getBundleArgs() {
        context = this
    }

    override fun initFirst() {
        (getViewById(R.id.titleBar) as CustomTitleBar).setTitle("违章记录")
        getLoadingAndRetryManager()?.showLoading()
        loadRecords()
    }

    override fun onChildOnRefresh() {
        loadRecords()
    }

    override fun onChildOnLoadMore() {
        loadRecords()
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter is built once, so repeated getAdapter calls return the same instance with
        // its click listener.
        if (recordAdapter == null) {
            recordAdapter = TAViolationRecordAdatper(arrayListOf())
            recordAdapter?.setOnItemClickListener { adapter, view, position ->
                onRecordClick(this@TAViolationRecordActivity,adapter,view,position)
            }
        }
        return recordAdapter!!
    }

    private fun loadRecords(){
        val req = BaseReq()
        // The request carries no page number, so refresh and load-more both receive the list the
        // server returns for a bare BaseReq.
        RestUtil.getPolicePointApi(this).fineRecordListJN(req, object : RestCallback<List<JNPagerFineRecordDto>?>() {
            override fun success(t: List<JNPagerFineRecordDto>?) {
                if (t != null && t.isNotEmpty()) {
                    // Each DTO is wrapped in its own MultiItemBean so that it fits the
                    // MultiItemEntity adapter.
                    val multiItemList = mutableListOf<MultiItemBean<JNPagerFineRecordDto>>()
                    t.forEach { dto->
                        val item  = MultiItemBean<JNPagerFineRecordDto>()
                        item.dto = dto
                        multiItemList.add(item as MultiItemBean<JNPagerFineRecordDto>)
                    }
                    // The list size is passed as the result count, so three records give a count
                    // of 3.
                    setResultData(multiItemList, t.size,true)
                } else {
                    // A null or empty response is reported as an empty list with a count of 0.
                    setResultData(mutableListOf(), 0,true)
                }
            }

            override fun error(errCode: String?, errMsg: String?) {
                // A null error code or message is converted with orEmpty before it reaches the
                // base error handling.
                setResultError(errCode.orEmpty(),errMsg.orEmpty())
            }
        })
    }

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Same caching as findView elsewhere, but it returns View? and gives null for an id not in the
     * layout.
     */
    fun getViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }

    companion object{
        /**
         * Only items that are MultiItemBean instances navigate. If the bean's dto is null, both id
         * and type are passed as null, and context is null if getBundleArgs has not run yet.
         */
        private fun onRecordClick(activity: TAViolationRecordActivity,adapter: BaseQuickAdapter<*, *>,view:View, position:Int){
            val obj = adapter.getItem(position)
            if(obj is MultiItemBean<*>){
                val record = obj as MultiItemBean<JNPagerFineRecordDto>
                val dto = record.dto
                TARouter.toViolationDetailActivity(activity.context,dto?.id,dto?.type)
            }
        }
    }
}
