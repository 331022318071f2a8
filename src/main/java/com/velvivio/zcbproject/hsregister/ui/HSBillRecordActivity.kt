/*
 * Lists finished pet-management orders in pages and opens an electronic bill when an order is
 * tapped. getData requests the current page and passes the result to the base list's
 * setResultData. A tap goes through getDetail, which fetches the invoice info by pay code and
 * navigates to BillWebViewActivity with its URL and a form-style POST body.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.content.Context
import android.view.View

import cn.zalritra.restlib.RestCallback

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
import com.velvivio.zcbproject.hsregister.databinding.HsActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.hsregister.ui.adapter.HSBillRecordAdatper
import com.velvivio.zcbproject.hsregister.ui.base.HSBaseListActivity

/**
 * 电子票据记录列表
 */
class HSBillRecordActivity : HSBaseListActivity() {
    lateinit private var binding: HsActivityBaseRefreshListLayoutBinding
    private var adapter: HSBillRecordAdatper? = null
    var mContext: Context? = null
    /**
     * True for the first load and pull-to-refresh, false for load-more; getData hands it to
     * setResultData.
     */
    private var isRefresh = true
    override fun getBindingView(): View {
        binding = HsActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getBundleArgs() {
        mContext = this
    }

    override fun initFirst() {
        binding.titleBar.setTitle("电子票据")
        getLoadingAndRetryManager()?.showLoading()
        getData()
    }

    override fun onChildOnRefresh() {
        isRefresh = true
        getData()
    }

    override fun onChildOnLoadMore() {
        isRefresh = false
        getData()
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter is built once with its click listener, and every later call returns that
        // same instance.
        if (adapter == null) {
            adapter = HSBillRecordAdatper(ArrayList())
            adapter!!.setOnItemClickListener { adapter, view, position ->
                var data = adapter.getItem(position)
                if(data is MultiItemBean<*>){
                    // A null dto gives an empty payCode, which getDetail ignores.
                    var payCode = (data.dto as PetManageOrderPaggingDto.ContentBean?)?.payCode?:""
                    getDetail(payCode)
                }
            }
        }
        return adapter!!
    }

    private fun getDetail(payCode:String){
        // An empty payCode sends no request.
        if(payCode.length>0){
            val model: IdModel = IdModel()
            model.content = payCode
            RestUtil.getPolicePointApi(this).petManageBuildInvoiceInfo(model, object : RestCallback<PetManageBuildInvoiceInfoDto>() {
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }

                override fun success(t: PetManageBuildInvoiceInfoDto?) {
                    if(t == null){
                        ToastUtils.toast("暂未生成电子票据,请稍后再看")
                    } else {
                        // Example: payKey=k&payCode=c&sign=s&signType=t. Values are inserted as
                        // they are, and a null field becomes the text "null".
                        var postData = "payKey=${t.payKey}&payCode=${t.payCode}&sign=${t.sign}&signType=${t.signType}"
                        // Navigates only when the URL is non-empty; otherwise it shows the same
                        // toast as a null response.
                        if ((t.url?:"").length>0){
                            ARouter.getInstance().build("/hs/pet/bill_detail")
                                .withString("url",t.url?:"")
                                .withString("param",postData)
                                .navigation(this@HSBillRecordActivity)
                        } else {
                            ToastUtils.toast("暂未生成电子票据,请稍后再看")
                        }
                    }

                }
            })
        }
    }

    private fun getData() {
        val model = CommonPagingModel()
        // The mode is captured now so that a refresh or load-more that starts before this response
        // arrives cannot change how this response is applied.
        val refresh = isRefresh
        model.pageNo = page
        model.pageSize = 100
        RestUtil.getPolicePointApi(this).petManageOrderFinishPagging(model, object: RestCallback<PetManageOrderPaggingDto>() {
            override fun error(code: String?, errorMsg: String?) {
                setResultError(code?:"",errorMsg?:"")
            }

            override fun success(t: PetManageOrderPaggingDto?) {
                // Null content is reported as an empty list with total 0 and refresh true,
                // whatever mode started the request.
                if(t?.content != null){
                    var list  = mutableListOf<MultiItemBean<Any>>()
                    t?.content?.forEach {
                        var item = MultiItemBean<Any>()
                        item.dto = it
                        list.add(item)
                    }
                    setResultData(list,t?.total ?: 0,refresh)
                } else {
                    setResultData(ArrayList<MultiItemBean<Any>>(),0,true)
                }

            }
        })
    }

}
