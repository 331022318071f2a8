/*
 * Lists fine records: initFirst shows the loading view and requests the list, and pull-to-refresh
 * and load-more send the same request again. Each reply is wrapped into MultiItemBean items and
 * passed to the base list activity through setResultData, or through setResultError on failure.
 * The adapter is built once on demand, and tapping an item opens the detail screen with that
 * record's id and type. mContext is set in getBundleArgs and read by the click handler, so that
 * call has to happen before any item can be tapped.
 */
package com.velvivio.zcbproject.ycregister.ui.violation

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.jn.JNRouter
import com.velvivio.zcbproject.jnregister.databinding.JnActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.jnregister.ui.adapter.JNViolationRecordAdatper
import com.velvivio.zcbproject.jnregister.ui.base.JnBaseListActivity
import cn.zalritra.restlib.RestCallback

class JNViolationRecordActivity : JnBaseListActivity() {


    private lateinit var binding: JnActivityBaseRefreshListLayoutBinding

    private var adapter: JNViolationRecordAdatper? = null
    var mContext: Context? = null

    override fun getBundleArgs() {
        mContext = this
    }

    override fun getBindingView(): View? {
        binding = JnActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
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

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // Built lazily on the first call and reused afterwards, so the click listener is attached
        // only once.
        if (adapter == null) {
            adapter = JNViolationRecordAdatper(ArrayList<MultiItemEntity>())
            adapter?.setOnItemClickListener{ adapter, view, position ->
                val data = adapter.getItem(position)
                // Only MultiItemBean items are handled and other item kinds are ignored; a null
                // dto passes null id and type to the router.
                if (data is MultiItemBean<*>) {
                    val courseRecords = data as MultiItemBean<JNPagerFineRecordDto>
                    JNRouter.toViolationDetailActivity(mContext, courseRecords.dto?.id, courseRecords.dto?.type)
                }
            }
        }
        return adapter!!
    }

    /**
     * Sends an empty BaseReq with no page information, so refresh and load-more both fetch the
     * same full list.
     */
    private fun getData() {
        RestUtil.getPolicePointApi(this).fineRecordListJN(BaseReq(),object : RestCallback<List<JNPagerFineRecordDto>>() {

            override fun error(code: String?, errorMsg: String?) {
                // Null code or message are replaced by empty strings before being reported.
                this@JNViolationRecordActivity.setResultError(code ?: "", errorMsg ?: "")
            }

            override fun success(t: List<JNPagerFineRecordDto>?) {
                // Each record gets its own MultiItemBean so the multi-type adapter can hold it;
                // the count passed is the number received, so 5 records give 5.
                if (t != null && t.isNotEmpty()) {
                    val list : MutableList<MultiItemEntity> = mutableListOf<MultiItemEntity>()
                    t.forEach {
                        val courseRecords = MultiItemBean<JNPagerFineRecordDto>()
                        courseRecords.dto = it
                        list.add(courseRecords)
                    }
                    this@JNViolationRecordActivity.setResultData(list, t.size,true)
                } else {
                    // A null or empty reply is still reported as a result, with an empty list and
                    // a count of 0.
                    this@JNViolationRecordActivity.setResultData(java.util.ArrayList<MultiItemEntity>(), 0,true)
                }
            }
        })
    }


}
