/*
 * Shows a paged, refreshable list of pet records filtered to status 4, on top of
 * HSBaseListActivity. The base class supplies page and limit and calls initFirst, onChildOnRefresh
 * and onChildOnLoadMore, and every one of these paths runs getData. getData posts a
 * CommonPagingModel request and hands the wrapped results back through setResultData or
 * setResultError. getBindingView must run before initFirst, since binding is lateinit.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.hsregister.databinding.HsActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.hsregister.ui.adapter.HSPetListAdapter
import com.velvivio.zcbproject.hsregister.ui.base.HSBaseListActivity

class HSCardListActivity:HSBaseListActivity() {

    private lateinit var binding: HsActivityBaseRefreshListLayoutBinding
    /**
     * Created lazily in getAdapter so every call returns the same instance.
     */
    private var adapterHS: HSPetListAdapter? = null

    override fun getBindingView(): View {
        binding = HsActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFirst() {
        binding.titleBar.setTitle("我的犬牌")
        getLoadingAndRetryManager()?.showLoading()
        getData()
    }

    /**
     * Refresh and load-more share getData, so which page is fetched depends only on the page value
     * the base class holds at call time.
     */
    override fun onChildOnRefresh() { getData() }
    override fun onChildOnLoadMore() { getData() }
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (adapterHS == null) {
            adapterHS = HSPetListAdapter(ArrayList())
        }
        return adapterHS!!
    }

    private fun getData() {
        val model = CommonPagingModel()
        model.pageNo = page
        model.pageSize = limit
        model.condition = CommonPagingModel.ConditionBean().apply {
            // Only records with petStatus 4 are requested.
            petStatus = 4
        }
        RestUtil.getPolicePointApi(this).jnPetBizPagging(model, object : RestCallback<PetBizPaggingDto>() {
            override fun success(t: PetBizPaggingDto?) {
                if (t != null) {
                    val list = mutableListOf<PetBizPaggingBean>()
                    // Each content item is wrapped in a new PetBizPaggingBean through contentBean;
                    // a null content leaves the list empty while total is still passed on.
                    t.content?.forEach {
                        list.add(PetBizPaggingBean().apply {
                            contentBean = it
                        })
                    }
                    // The third argument is true only when page is 1.
                    setResultData(list as MutableList<MultiItemEntity>, t.total, page == 1)
                } else {
                    // A null response body is reported as an empty result with total 0.
                    setResultData(ArrayList(), 0, page == 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // A null code or message becomes an empty string.
                setResultError(code ?: "", errorMsg ?: "")
            }
        })
    }

}
