/*
 * Shows a paged list of pet card records inside the shared refresh list screen of
 * RiZhaoBaseListActivity. The first load, pull to refresh and load more all run getData. getData
 * sends the base class's current page and limit with a pet status filter of 4. Each returned
 * content item is wrapped in a PetBizPaggingBean, and the batch, total and first-page flag go to
 * setResultData, while failures go to setResultError.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.rizhaoregister.ui.adapter.PetListAdapter
import com.velvivio.zcbproject.rizhaoregister.ui.base.RiZhaoBaseListActivity

class RiZhaoCardListActivity: RiZhaoBaseListActivity() {
    private var adapter: PetListAdapter? = null
    private lateinit var binding: RizhaoActivityBaseRefreshListLayoutBinding

    override fun getBindingView(): View {
        binding = RizhaoActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFirst() {
        binding.titleBar.setTitle("我的犬牌")
        // The loading view is shown only before this first request; refresh and load more do not
        // show it.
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
        // Created once and reused, so every call hands the base class the same adapter.
        if (adapter == null) {
            adapter = PetListAdapter(ArrayList())
        }
        return adapter!!
    }

    private fun getData() {
        val model = CommonPagingModel()
        model.pageNo = page
        model.pageSize = limit

        val condition = CommonPagingModel.ConditionBean()
        condition.petStatus = 4
        model.condition= condition

        RestUtil
            .getPolicePointApi(this)
            .jnPetBizPagging(model, object : RestCallback<PetBizPaggingDto?>() {
                override fun success(t: PetBizPaggingDto?) {
                    if (t != null) {
                        var list = ArrayList<PetBizPaggingBean>()
                        t.content?.let {
                            for (i in it.indices) {
                                val bean = PetBizPaggingBean()
                                bean.contentBean = it[i]
                                list.add(bean)
                            }
                        }
                        // page == 1 tells setResultData whether this response is the first page.
                        setResultData(list, t.total, page == 1)
                    } else {
                        // A null body is reported as an empty page with total 0.
                        setResultData(ArrayList(), 0, page == 1)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // A null code or message is passed on as an empty string.
                    setResultError(code?:"", errorMsg?:"")
                }

            })
    }
}
