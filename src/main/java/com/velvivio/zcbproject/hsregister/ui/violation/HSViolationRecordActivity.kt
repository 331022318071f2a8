/*
 * Lists fine records in a refreshable list built on HSBaseListActivity. initFirst shows the
 * loading view and fetches the records, and both refresh and load-more repeat that same fetch.
 * getData sends a BaseReq with nothing set on it, wraps each returned record in a MultiItemBean
 * and hands the rows to setResultData. On failure it reports the error code and message instead.
 * Tapping a row opens the detail screen with that record's id and type, using the context stored
 * in getBundleArgs.
 */
package com.velvivio.zcbproject.hsregister.ui.violation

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
import com.velvivio.lbpet.base.router.hs.HSRouter
import com.velvivio.zcbproject.hsregister.databinding.HsActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.hsregister.ui.adapter.HSViolationRecordAdatper
import com.velvivio.zcbproject.hsregister.ui.base.HSBaseListActivity

class HSViolationRecordActivity : HSBaseListActivity() {

    private lateinit var binding: HsActivityBaseRefreshListLayoutBinding

    /**
     * Set in getBundleArgs and passed to the router on item clicks, so it stays null until that
     * method has run.
     */
    var mContext: Context? = null

    private var adapter: HSViolationRecordAdatper? = null

    override fun getBindingView(): View? {
        binding = HsActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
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

    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    /**
     * The adapter and its click listener are created only on the first call, and later calls
     * return the same instance.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if( adapter == null){
            adapter = HSViolationRecordAdatper(ArrayList())
            adapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position)
                // Rows that are not a MultiItemBean are ignored, and the generic type of the cast
                // is not checked at run time. A row whose dto is null passes a null id and type to
                // the router.
                if (data is MultiItemBean<*>) {
                    val bean = (data as MultiItemBean<JNPagerFineRecordDto>)
                    HSRouter.toViolationDetailActivity(mContext,bean.dto?.id,bean.dto?.type)
                }
            })
        }
        return adapter!!
    }

    private fun getData() {
        val baseReq = BaseReq();
        RestUtil.getPolicePointApi(this).fineRecordListJN(baseReq, object : RestCallback<List<JNPagerFineRecordDto>?>() {
            // A null code or message is replaced by an empty string before being reported.
            override fun error(code: String?, errorMsg: String?) {
                setResultError(code ?: "", errorMsg ?: "")
            }

            override fun success(t: List<JNPagerFineRecordDto>?) {
                if (t != null && t.isNotEmpty()) {
                    val list = ArrayList<MultiItemBean<JNPagerFineRecordDto>>()
                    for (it in t) {
                        val bean = MultiItemBean<JNPagerFineRecordDto>()
                        bean.dto = it
                        list.add(bean)
                    }

                    // Passes the wrapped rows along with the number of records received. For
                    // example, three records give three rows and a size of 3.
                    setResultData(list,t.size,true)
                }else{
                    // A null or empty response is reported as an empty result with size 0, not as
                    // an error.
                    setResultData(ArrayList(),0,true)
                }
            }
        })
    }

}
