/*
 * Shows a paged list of pet records fetched from the police point API, filtered by a pet status of
 * 4. The first load, pull-to-refresh and load-more all run the same getData request with the base
 * activity's page and limit. Each returned entry is wrapped in a PetBizPaggingBean, and the list
 * goes to setResultData together with the total and a flag for the first page.
 */
package com.velvivio.zcbproject.whregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.whregister.databinding.WhActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.whregister.ui.adapter.PetListAdapter
import com.velvivio.zcbproject.whregister.ui.base.WHBaseListActivity

/**
 * 我的犬卡
 */
class WHCardListActivity : WHBaseListActivity() {

    /**
     * Created lazily in getAdapter, so the base class gets the same instance however often it
     * asks.
     */
    private var adapter: PetListAdapter? = null

    private lateinit var binding: WhActivityBaseRefreshListLayoutBinding

    override fun getBindingView(): View {
        binding = WhActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFirst() {
        binding.titleBar.setTitle("我的犬牌")
        // The loading state is shown only before the first request; refresh and load-more skip it.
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
        if (adapter == null) {
            adapter = PetListAdapter(mutableListOf())
        }
        return adapter as PetListAdapter
    }

    private fun getData() {
        val model = CommonPagingModel()
        model.pageNo = page
        model.pageSize = limit
        val bean = CommonPagingModel.ConditionBean()
        // Only records with petStatus 4 are requested; the number is passed through unchanged.
        bean.petStatus = 4
        model.condition = bean
        RestUtil.getPolicePointApi(this)
            .jnPetBizPagging(model, object : RestCallback<PetBizPaggingDto?>() {
                override fun error(code: String?, errorMsg: String?) {
                    // A null code or message becomes an empty string before it reaches the base
                    // error handling.
                    setResultError(code ?: "", errorMsg ?: "")
                }

                override fun success(t: PetBizPaggingDto?) {
                    if (t != null) {
                        val list = ArrayList<PetBizPaggingBean>()
                        // A null content list gives an empty page, while total is still read from
                        // the response.
                        t.content?.let {
                            for (bean in it) {
                                val paggingBean = PetBizPaggingBean()
                                paggingBean.contentBean = bean
                                list.add(paggingBean)
                            }
                        }
                        // The third argument is true only when page is 1, so page 1 gives true and
                        // page 2 gives false.
                        setResultData(list, t.total, page == 1)
                    } else {
                        // A null response body is reported as an empty list with a total of 0.
                        setResultData(ArrayList(), 0, page == 1)
                    }
                }
            })
    }
}
