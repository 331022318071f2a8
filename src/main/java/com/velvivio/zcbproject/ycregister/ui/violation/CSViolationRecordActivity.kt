/*
 * Lists fine records page by page. CSBaseListActivity calls the initFirst, refresh and load-more
 * hooks, and each of them calls getData. getData requests the page held in the base class's page
 * counter, 20 rows at a time, and passes the converted rows to setResultData. Each record is
 * wrapped in a MultiItemBean so the multi-item adapter can render it. Tapping a row opens the
 * detail screen with that record's id.
 */
package com.velvivio.zcbproject.ycregister.ui.violation

import android.content.Context
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.CSPagerFineRecordDto
import com.velvivio.lbpet.base.model.FineRecordModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.cs.CSRouter
import com.velvivio.zcbproject.csregist.databinding.CsActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.csregist.ui.adapter.CSViolationRecordAdatper
import com.velvivio.zcbproject.jnregister.ui.base.CSBaseListActivity

class CSViolationRecordActivity : CSBaseListActivity() {
    private lateinit var binding: CsActivityBaseRefreshListLayoutBinding
    override fun getBindingView(): View {
        binding = CsActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getBundleArgs() {
        // mContext is set here and is read later by the row click listener when it routes to the
        // detail screen.
        mContext = this@CSViolationRecordActivity
    }

    var mContext: Context? = null
    override fun initFirst() {
        binding.tb.setTitle("违章记录")
        getLoadingAndRetryManager()?.showLoading()
        getData()
    }

    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    private var adapter: CSViolationRecordAdatper? = null


    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter is built on the first call and reused afterwards, so the click listener is
        // attached only once.
        if (adapter == null) adapter =
            CSViolationRecordAdatper(mutableListOf()).apply {
                setOnItemClickListener { adapter, view, position ->
                    var item = adapter.getItem(position)
                    if (item is MultiItemBean<*>) {
                        // This is an unchecked cast. It matches what getData adds, which is
                        // MultiItemBean objects wrapping CSPagerFineRecordDto.ContentBean.
                        item as MultiItemBean<CSPagerFineRecordDto.ContentBean>
                        CSRouter.toViolationDetailActivity(mContext, item.dto?.id)
                    }
                }
            }
        return adapter!!
    }

    private fun getData() {
        val model = FineRecordModel()
        model.pageNo = page
        model.pageSize = 20
        RestUtil.getPolicePointApi(this)
            .fineRecordList(model, object : RestCallback<CSPagerFineRecordDto>() {
                override fun error(code: String?, errorMsg: String?) {
                    // A null code or message becomes an empty string.
                    setResultError(code ?: "", errorMsg ?: "")
                }

                override fun success(t: CSPagerFineRecordDto?) {
                    // A null body or null content is reported as an empty page with a total of 0.
                    if (t == null || t.content == null) {
                        setResultData(mutableListOf(), 0, page == 1)
                        return
                    }
                    var data = mutableListOf<MultiItemEntity>();
                    t.content.forEach {
                        var multiItemBean = MultiItemBean<CSPagerFineRecordDto.ContentBean>()
                        multiItemBean.dto = it
                        data.add(multiItemBean)
                    }
                    // page == 1 marks the first page. For example, a load-more call on page 3
                    // passes false.
                    setResultData(data, t.total, page == 1)


                }

            })
    }


}
