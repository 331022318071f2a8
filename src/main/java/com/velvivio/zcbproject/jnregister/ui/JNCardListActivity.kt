/*
 * Loads one page of pet records from the remote API and shows them in a refreshable, pageable
 * list. The base list activity drives the flow: initFirst, pull-to-refresh and load-more each call
 * getData, which reads the base class's page and limit, sends the request, wraps each returned
 * item in a PetBizPaggingBean and passes the rows to setResultData or setResultError.
 */
package com.velvivio.zcbproject.jnregister.ui

import android.view.View

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.jnregister.databinding.JnActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.jnregister.ui.adapter.PetListAdapter
import com.velvivio.zcbproject.jnregister.ui.base.JnBaseListActivity

/**
 * 狗证列表页面
 *
 */
class JNCardListActivity : JnBaseListActivity() {

    /**
     * Lateinit, so reading it before getBindingView has inflated the layout throws.
     */
    private lateinit var binding: JnActivityBaseRefreshListLayoutBinding
    private var adapter: PetListAdapter? = null
    override fun getBindingView(): View {
        binding = JnActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFirst() {
        binding.titleBar.setTitle("我的犬牌")
        // The loading view is shown before the first request is sent.
        getLoadingAndRetryManager()?.showLoading()
        getData()
    }

    override fun onChildOnRefresh() {
        getData()
    }

    /**
     * Refresh and load-more share one request path, and the base class's current page value
     * decides which page is fetched.
     */
    override fun onChildOnLoadMore() {
        getData()
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // Created on the first call only, so later calls return the same adapter instance.
        if (adapter == null) {
            adapter = PetListAdapter(arrayListOf())
        }
        return adapter!!
    }

    private fun getData() {
        var pageModel = CommonPagingModel()
        pageModel.pageNo = page
        pageModel.pageSize = limit
        var conditionBean = CommonPagingModel.ConditionBean()
        // Only records with this status value are requested.
        conditionBean.petStatus = 4
        pageModel.condition = conditionBean
        RestUtil.getPolicePointApi(this).jnPetBizPagging(pageModel, object : RestCallback<PetBizPaggingDto>() {
            override fun success(t: PetBizPaggingDto?) {
                // A null response body is reported as an empty page with a total of 0.
                if (t !== null) {
                    val list = arrayListOf<PetBizPaggingBean>()
                    t.content?.forEach {
                        val bean = PetBizPaggingBean()
                        bean.contentBean = it
                        list.add(bean)
                    }
                    // The last argument is true only for the first page, for example true when
                    // page is 1 and false when page is 2.
                    setResultData(list, t.total, (page == 1))
                } else {
                    setResultData(arrayListOf(), 0, (page == 1))
                }
            }

            override fun error(code: String?, error_msg: String?) {
                // A null code or message is passed on as an empty string.
                setResultError(code?:"",error_msg?:"")
            }
        })
    }

}
