/*
 * Shows violation records in a refreshable list built on STABaseListActivity. initFirst shows the
 * loading view and calls getData, and pull-to-refresh and load-more also call getData. All three
 * send an identical new BaseReq to fineRecordListJN. getData wraps each returned DTO in a
 * MultiItemBean and hands the list to setResultData, and sends failures to setResultError. Tapping
 * a row routes to the detail screen with that record's id and type.
 */
package com.velvivio.zcbproject.standardregister.ui.violation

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
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.zcbproject.standardregister.databinding.StaActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.standardregister.ui.adapter.STAViolationRecordAdatper
import com.velvivio.zcbproject.standardregister.ui.base.STABaseListActivity

/**
 * 违规记录
 */
class STAViolationRecordActivity : STABaseListActivity() {

    /**
     * getBundleArgs sets this to the activity itself; the item click handler uses it as the
     * context for routing.
     */
    var mContext: Context? = null
    private var adapter: STAViolationRecordAdatper? = null
    private lateinit var binding: StaActivityBaseRefreshListLayoutBinding


    override fun getBindingView(): View {
        binding = StaActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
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

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter is created only once, so repeated getAdapter calls return the same instance
        // with its click listener already attached.
        if (adapter == null) {
            adapter = STAViolationRecordAdatper(ArrayList())
            adapter!!.setOnItemClickListener { adapter, view, position ->
                val itemBean = adapter.getItem(position)
                // Only MultiItemBean entries open the detail screen. If the wrapped dto is null,
                // the id and type are passed as null.
                if (itemBean is MultiItemBean<*>) {
                    // The cast relies on getData building only MultiItemBean items that wrap a
                    // JNPagerFineRecordDto.
                    val itemBean1 = itemBean as MultiItemBean<JNPagerFineRecordDto>
                    StandardRouter.toViolationDetailActivity(
                        mContext,
                        itemBean1.dto?.id, itemBean1.dto?.type
                    )
                }
            }
        }
        return adapter as STAViolationRecordAdatper
    }

    private fun getData() {
        val baseReq = BaseReq()
        RestUtil.getPolicePointApi(this)
            .fineRecordListJN(baseReq, object : RestCallback<List<JNPagerFineRecordDto>?>() {
                override fun success(t: List<JNPagerFineRecordDto>?) {
                    // Each DTO becomes its own item, in response order, and the count passed is
                    // the list size. For example, 3 DTOs give 3 items and a count of 3.
                    if (t != null && t.isNotEmpty()) {
                        val renwuList: MutableList<MultiItemBean<JNPagerFineRecordDto>> =
                            ArrayList<MultiItemBean<JNPagerFineRecordDto>>()
                        for (dto in t) {
                            val itemBean = MultiItemBean<JNPagerFineRecordDto>()
                            itemBean.dto = dto
                            renwuList.add(itemBean)
                        }
                        setResultData(renwuList, t.size, true)
                    } else {
                        // A null or empty response is reported as an empty result with a count of
                        // 0, not as an error.
                        setResultData(
                            ArrayList<MultiItemBean<JNPagerFineRecordDto>>(),
                            0,
                            true
                        )
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // A null code or message is replaced with an empty string, so setResultError
                    // always receives strings.
                    setResultError(code ?: "", errorMsg ?: "")
                }
            })
    }
}
