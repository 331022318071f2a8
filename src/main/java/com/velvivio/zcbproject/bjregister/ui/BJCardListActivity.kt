/*
 * Shows a paged list of pet cards fetched from the police-point API with a fixed status filter.
 * initFirst shows the loading state and runs the first fetch, while refresh and load-more run the
 * same fetch, so the page requested is whatever the inherited page value holds at call time. Each
 * returned item is wrapped in a PetBizPaggingBean and passed to setResultData together with the
 * total. The adapter is created once and reused.
 */
package com.velvivio.zcbproject.bjregister.ui

import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.bjregister.ui.adapter.BJPetListAdapter
import com.velvivio.zcbproject.bjregister.ui.base.BJBaseListActivity
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar

/**
 * 我的犬牌
 */
@Route(path = "/bj/pet_cart/list")
class BJCardListActivity : BJBaseListActivity() {

    /**
     * Loads the page held in pageNo; the last argument to setResultData is true only for page 1.
     */
    private fun loadCardList(){
        var model=CommonPagingModel()
        model.pageNo= page
        model.pageSize= limit
        var cb= CommonPagingModel.ConditionBean()
        // petStatus is always 4, so only cards with that status are requested; page and limit come
        // from the inherited list state.
        cb.petStatus=4
        model.condition=cb
        RestUtil.getPolicePointApi(this@BJCardListActivity).jnPetBizPagging(model,
            object : RestCallback<PetBizPaggingDto>() {
                override fun success(dto: PetBizPaggingDto?) {
                    dto?.let {
                        var petlist= arrayListOf<PetBizPaggingBean>()
                        dto.content?.forEach {
                            var petB=PetBizPaggingBean()
                            petB.contentBean=it
                            petlist.add(petB)
                        }
                        setResultData(petlist,dto.total,page ==1)
                    }?:run {
                        setResultData(arrayListOf(),0,page ==1)
                    }

                }

                override fun error(code: String?, msg: String?) {
                    // A null code or message is turned into an empty string before it reaches
                    // setResultError.
                    setResultError(code?:"",msg?:"")
                }
            })
    }

    private var adapter:BJPetListAdapter?=null
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter is built on first request and the same instance is returned afterwards, so
        // the list keeps one adapter.
        if (adapter==null){
            adapter= BJPetListAdapter(arrayListOf())
        }
        return adapter!!
    }

    override fun initFirst() {
        val _bt=findViewById<CustomTitleBar>(R.id.titleBar)
        _bt.setTitle("我的犬牌")
        var rvWt=getLoadingAndRetryManager()
        // getLoadingAndRetryManager may return null, in which case no loading view is shown but
        // the fetch still runs.
        rvWt?.showLoading()
        loadCardList()
    }

    override fun onChildOnRefresh() {
        loadCardList()
    }

    override fun onChildOnLoadMore() {
        loadCardList()
    }

}
