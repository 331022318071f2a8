/*
 * Shows a paged, refreshable list of pets with status 4 under the title set in the title bar. The
 * base list activity owns `page` and `limit` and calls `onChildOnRefresh` and `onChildOnLoadMore`.
 * Both hooks, like the first load, go through `getData`, which requests one page, wraps each
 * returned item in a `PetBizPaggingBean` and returns the result to the base through
 * `setResultData` or `setResultError`.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.standardregister.databinding.StaActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.standardregister.ui.adapter.STAPetListAdapter
import com.velvivio.zcbproject.standardregister.ui.base.STABaseListActivity

class STACardListActivity : STABaseListActivity() {
    private var adapterSTA: STAPetListAdapter? = null
    private lateinit var binding: StaActivityBaseRefreshListLayoutBinding

    override fun getBindingView(): View {
        binding = StaActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFirst() {
        binding.titleBar.setTitle("我的犬牌")
        // The loading view is shown only before the first fetch, and `?.` skips this when the base
        // has no manager.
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
        // The adapter is created once, so every call hands the base the same instance.
        if (adapterSTA == null) {
            adapterSTA = STAPetListAdapter(ArrayList())
        }
        return adapterSTA!!
    }

    private fun getData() {
        val paggingModel = CommonPagingModel()
        paggingModel.pageNo = page
        paggingModel.pageSize = limit
        // Only pets with status 4 are listed here
        val conditionBean = CommonPagingModel.ConditionBean()
        conditionBean.petStatus = 4
        paggingModel.condition = conditionBean
        RestUtil.getPolicePointApi(this).jnPetBizPagging(paggingModel, object : RestCallback<PetBizPaggingDto>() {
            override fun success(t: PetBizPaggingDto?) {
                if (t != null) {
                    // If `content` is null, this list stays empty but is still passed on with the
                    // server's `total`.
                    val temp: MutableList<PetBizPaggingBean> = ArrayList()
                    t.content?.forEach {
                        val bean = PetBizPaggingBean()
                        bean.contentBean = it
                        temp.add(bean)
                    }
                    // The last argument is true only when `page` is 1.
                    super@STACardListActivity.setResultData(temp, t.total, page == 1)
                } else {
                    // A null response is treated as an empty page with a total of 0.
                    super@STACardListActivity.setResultData(ArrayList(), 0, page == 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Null code or message becomes an empty string, so the base always receives
                // non-null text.
                super@STACardListActivity.setResultError(code ?: "", errorMsg ?: "")
            }
        })
    }
}
