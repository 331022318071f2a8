/*
 * Lists violation records in a refreshable list driven by ZhuZhouBaseListActivity. The first load,
 * pull-to-refresh and load-more all call getData. getData sends fineRecordListJN the same freshly
 * built BaseReq each time, wraps every returned DTO in a MultiItemBean and passes the rows to
 * setResultData. A failed request goes to setResultError instead. Tapping a row reads the wrapped
 * DTO and routes to the detail screen with its id and type.
 */
package com.velvivio.zcbproject.zhuzhou.ui.violation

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
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.zhuzhou.ui.adapter.ZhuZhouViolationRecordAdatper
import com.velvivio.zcbproject.zhuzhou.ui.base.ZhuZhouBaseListActivity

class ZhuZhouViolationRecordActivity : ZhuZhouBaseListActivity() {
    /**
     * getBundleArgs sets this to the activity itself; the item click uses it as the navigation
     * context.
     */
    var mContext: Context? = null
    private var adapter: ZhuZhouViolationRecordAdatper? = null
    private lateinit var binding: ZhuzhouActivityBaseRefreshListLayoutBinding

    override fun getBindingView(): View {
        binding = ZhuzhouActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getBundleArgs() {
        mContext = this
    }

    override fun initFirst() {
        binding.titleBar.setTitle("违章记录")
        // The loading view is shown before the first request; if the manager is null the call is
        // skipped.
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
     * The adapter is created on the first call and reused afterwards, so the click listener is
     * attached only once.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (adapter == null) {
            adapter = ZhuZhouViolationRecordAdatper(ArrayList())
            adapter?.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                if (item is MultiItemBean<*>) {
                    // The cast rests on getData building only beans of JNPagerFineRecordDto; a
                    // null dto passes null id and type to the router.
                    val bena = item as MultiItemBean<JNPagerFineRecordDto?>
                    ZhuZhouRouter.toViolationDetailActivity(
                        mContext,
                        bena.dto?.id,
                        bena.dto?.type
                    )
                }
            }
        }

        return adapter!!
    }



    private fun getData() {
        RestUtil.getPolicePointApi(this).fineRecordListJN(BaseReq(), object : RestCallback<List<JNPagerFineRecordDto>>() {
            override fun success(t: List<JNPagerFineRecordDto>?) {
                t?.let {
                    // Each record gets its own bean so the multi-item adapter can render it, and
                    // response order is kept.
                    val result = java.util.ArrayList<MultiItemBean<JNPagerFineRecordDto?>>()
                    it.forEach { compl ->
                        val item = MultiItemBean<JNPagerFineRecordDto?>()
                        item.dto = compl
                        result.add(item)
                    }
                    // The count passed is this response's size; a null body is treated as an empty
                    // result of 0 rather than as an error.
                    setResultData(result, it.size, true)
                } ?: setResultData(ArrayList(), 0, true)
            }

            override fun error(code: String?, errorMsg: String?) {
                // Null code or message becomes an empty string before reaching the base class.
                setResultError(code ?: "", errorMsg ?: "")
            }
        })
    }

}
