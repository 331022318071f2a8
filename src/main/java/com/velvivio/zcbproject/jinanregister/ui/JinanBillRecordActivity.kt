/*
 * Lists finished pet-management orders in a paged list and opens an order's electronic bill when
 * one is tapped. The base list activity drives the flow: initFirst shows loading and fetches data,
 * and refresh and load-more fetch again. getData requests 100 items for the current page and
 * passes the wrapped results to setResultData. A tap looks up the invoice by payCode and routes
 * its pictureUrl to the bill detail page, or shows a toast when no bill exists yet.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.content.Context
import android.view.View

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.PetManageBuildInvoiceInfoDto
import com.velvivio.lbpet.base.dto.PetManageOrderPaggingDto
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.jinanregister.ui.adapter.JinanBillRecordAdatper
import com.velvivio.zcbproject.jinanregister.ui.base.JinanBaseListActivity

@Route(path = "/jinan/pet/bill_record")
class JinanBillRecordActivity : JinanBaseListActivity(){

    /**
     * Created once in getAdapter and kept, so the same adapter and click listener are reused on
     * every call.
     */
    private var billAdapter: JinanBillRecordAdatper? = null
    private lateinit var binding: JinanActivityBaseRefreshListLayoutBinding
    var mContext: Context? = null

    override fun getBindingView(): View? {
        binding = JinanActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Reads no arguments; only keeps the activity as context.
     */
    override fun getBundleArgs() {
        mContext = this@JinanBillRecordActivity
    }

    override fun initFirst() {
        binding.titleBar.setTitle("电子票据")
        getLoadingAndRetryManager()?.showLoading()
        getData()
    }

    /**
     * Refresh and load-more both call getData; they differ only in the page value getData reads.
     */
    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    /**
     * Clicks act only on MultiItemBean entries whose dto carries a payCode; other items are
     * ignored.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
            if (billAdapter == null) {
                billAdapter = JinanBillRecordAdatper(ArrayList())
                billAdapter!!.setOnItemClickListener { adapter, view, position ->
                    when (val entity: Any? = adapter.getItem(position)) {
                        is MultiItemBean<*> -> {
                            entity.dto.let {
                                (it as PetManageOrderPaggingDto.ContentBean?)?.payCode?.let { it1 ->
                                    getDetail(it1)
                                }
                            }
                        }
                    }
                }
            }
            return billAdapter!!
        }

    /**
     * An empty payCode sends no request; otherwise it travels as the content of an IdModel.
     */
    private fun getDetail(payCode: String) {
        if (payCode.length > 0) {
            IdModel().apply {
                content = payCode
            }.let { model ->
                RestUtil.getPolicePointApi(this)
                    .petManageBuildInvoiceInfo(model, object : RestCallback<PetManageBuildInvoiceInfoDto>() {
                        override fun success(data: PetManageBuildInvoiceInfoDto?) {
                            if (data == null) {
                                ToastUtils.toast("暂未生成电子票据,请稍后再看")
                                return
                            }
                            // A null or empty pictureUrl gets the same "not generated yet" toast
                            // as a null response.
                            if ((data.pictureUrl ?: "").length > 0) {
                                // The "url" key matches the field that BillWebViewActivity's
                                // injection reads.
                                ARouter.getInstance().build("/jinan/pet/bill_detail").withString("url", "${data.pictureUrl ?: ""}").navigation(this@JinanBillRecordActivity);
                            } else {
                                ToastUtils.toast("暂未生成电子票据,请稍后再看")
                            }
                        }

                        override fun error(code: String?, errorMsg: String?) {
                            ToastUtils.toast(errorMsg)
                        }

                    })
            }
        }
    }

    /**
     * Each request asks for up to 100 records of the current page.
     */
    private fun getData() {
        CommonPagingModel().apply {
            pageNo = page
            pageSize = 100
        }.let { model ->
            RestUtil.getPolicePointApi(this)
                .petManageOrderFinishPagging(model, object : RestCallback<PetManageOrderPaggingDto?>() {
                    override fun success(data: PetManageOrderPaggingDto?) {
                        // Each record is wrapped in a MultiItemBean for the adapter, and page == 1
                        // marks the result as a first page.
                        if (data?.content != null) {
                            mutableListOf<MultiItemEntity>().apply {
                                data.content?.forEach {
                                    MultiItemBean<PetManageOrderPaggingDto.ContentBean>().apply {
                                        dto = it
                                        add(this)
                                    }
                                }
                            }.let {
                                setResultData(it, data.total, page == 1)
                            }
                        } else {
                            // A missing content list is reported as an empty page with total 0.
                            setResultData(ArrayList(), 0, page == 1)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        // Null code or message are passed on as empty strings.
                        setResultError(code ?: "", errorMsg ?: "")
                    }

                })
        }
    }

}
