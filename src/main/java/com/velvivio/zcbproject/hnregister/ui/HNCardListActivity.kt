/*
 * Shows a paged list of pet records that are requested with petStatus set to 4, on top of
 * HNBaseListActivity, which supplies page, limit and the setResultData and setResultError sinks.
 * initFirst shows the loading view and asks for the first page. Refresh and load-more both call
 * the same getData, so which page comes back depends only on the page value the base class holds
 * at that moment. Each response is wrapped item by item into PetBizPaggingBean and handed back to
 * the base class, along with the total and whether this is page 1.
 */
package com.velvivio.zcbproject.hnregister.ui

import android.view.View

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.hnregister.databinding.HnActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.hnregister.ui.adapter.HNPetListAdapter
import com.velvivio.zcbproject.hnregister.ui.base.HNBaseListActivity

// 我的犬牌
class HNCardListActivity : HNBaseListActivity() {


    /**
     * Assigned only in getBindingView, so that method must run before initFirst or any callback
     * touches the binding, or the lateinit access throws.
     */
    private lateinit var binding: HnActivityBaseRefreshListLayoutBinding

    override fun getBindingView(): View {
        binding = HnActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFirst() {
        binding.titleBar.setTitle("我的犬牌")
        // Loading is shown only on the first load, not on refresh or load-more, and the safe call
        // skips it when there is no manager.
        getLoadingAndRetryManager()?.showLoading()
        getData()
    }

    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    /**
     * Created on the first getAdapter call and returned on every later call, so the base class
     * always sees one adapter instance.
     */
    private var adapterHN: HNPetListAdapter? = null
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (adapterHN == null) adapterHN = HNPetListAdapter(ArrayList())
        return adapterHN!!
    }


    private fun getData() {
        val dto = CommonPagingModel()
        dto.pageNo = page
        dto.pageSize = limit
        // Every request, first page or later, carries the same filter.
        val conditionBean = CommonPagingModel.ConditionBean()
        conditionBean.petStatus = 4
        dto.condition = conditionBean
        RestUtil.getPolicePointApi(this).jnPetBizPagging(dto,
            object : RestCallback<PetBizPaggingDto?>() {
                override fun success(result: PetBizPaggingDto?) {
                    // Each content item gets its own wrapper bean, and a null content list gives
                    // an empty page that still reports result.total; for example, 3 items with
                    // total 25 on page 2 give setResultData(3 beans, 25, false).
                    if (result != null) {
                        val data: MutableList<PetBizPaggingBean> = ArrayList()
                        val content = result.content
                        if (content != null) {
                            for (contentBean in content) {
                                val dtoItemBean = PetBizPaggingBean()
                                dtoItemBean.contentBean = contentBean
                                data.add(dtoItemBean)
                            }
                        }

                        setResultData(data, result.total, page == 1)
                    } else {
                        // A null body is handed on as an empty page with total 0, so the base
                        // class can still end its refresh or load-more state.
                        setResultData(ArrayList(), 0, page == 1)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // A null code or message becomes an empty string, because setResultError takes
                    // non-null values.
                    setResultError(code?:"", errorMsg?:"")
                }
            })
    }
}
