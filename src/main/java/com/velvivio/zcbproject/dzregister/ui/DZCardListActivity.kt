/*
 * Lists pet records page by page. getAdapter lazily builds one PetListAdapter, and initFirst,
 * onChildOnRefresh and onChildOnLoadMore each call requestCards. requestCards sends the current
 * page and limit with a petStatus condition of 4. Each returned content item is wrapped in a
 * PetBizPaggingBean and passed, together with the server total, to setResultData.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcbproject.dzregister.ui.adapter.PetListAdapter
import com.velvivio.zcbproject.dzregister.ui.base.DZBaseListActivity
import cn.zalritra.restlib.RestCallback

@Route(path = "/dz/pet_cart/list")
class DZCardListActivity : DZBaseListActivity() {

    private var adapter: PetListAdapter? = null

    /**
     * Returns the same adapter instance on every call after the first.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (adapter == null)
            adapter = PetListAdapter(ArrayList())
        return adapter as PetListAdapter
    }

    override fun initFirst() {
        findViewById<CustomTitleBar>(R.id.titleBar).setTitle("我的犬牌")
        getLoadingAndRetryManager()?.showLoading()
        requestCards()
    }

    override fun onChildOnRefresh() {
        requestCards()
    }

    override fun onChildOnLoadMore() {
        requestCards()
    }

    private fun requestCards() {
        val model = CommonPagingModel()
        // page and limit come from the base list activity, so the page sent is whatever value it
        // holds when the call is made.
        model.pageNo = page
        model.pageSize = limit
        val condition = CommonPagingModel.ConditionBean()
        condition.petStatus = 4
        model.condition = condition
        RestUtil.getPolicePointApi(this).jnPetBizPagging(model, object : RestCallback<PetBizPaggingDto>() {
            override fun success(dto: PetBizPaggingDto?) {
                if (dto != null) {
                    val list = mutableListOf<PetBizPaggingBean>()
                    val contents = dto.content
                    // A null content list still yields an empty result that carries dto.total.
                    if (contents != null) {
                        for (contentBean in contents) {
                            val bean = PetBizPaggingBean()
                            bean.contentBean = contentBean
                            list.add(bean)
                        }
                    }
                    // The third argument is true only when page is 1.
                    setResultData(list, dto.total, page == 1)
                } else {
                    setResultData(mutableListOf(), 0, page == 1)
                }
            }

            // A null code or message is passed on as an empty string.
            override fun error(code: String?, msg: String?) {
                setResultError(code ?: "", msg ?: "")
            }
        })
    }

}
