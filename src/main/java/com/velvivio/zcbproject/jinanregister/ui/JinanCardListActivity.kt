/*
 * Shows the logged-in user's dog tags (犬牌) as a paged, refreshable list. Each fetch sends the base
 * class's current page and limit with a petStatus 4 condition to jnPetBizPagging. Each returned
 * content item is wrapped in a PetBizPaggingBean and passed to setResultData. The first load,
 * pull-to-refresh and load-more all use the same getData, so they differ only in the page value
 * when the call is made.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.view.View

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.jinanregister.ui.adapter.PetListAdapter
import com.velvivio.zcbproject.jinanregister.ui.base.JinanBaseListActivity

/**
 * 济南  我的 - 犬牌 界面
 */
class JinanCardListActivity : JinanBaseListActivity() {

    private lateinit var binding: JinanActivityBaseRefreshListLayoutBinding
    private var adapter : PetListAdapter?= null

    override fun getBindingView(): View {
        binding = JinanActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFirst() {
        binding.titleBar.setTitle("我的犬牌")
        // The loading view is shown only for the first fetch, not for refresh or load-more.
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
        // The adapter is created lazily and kept in the field, so every call returns the same
        // instance that getData's results feed into.
        if(adapter == null){
            adapter = PetListAdapter(ArrayList())
        }
        return adapter!!
    }

    private fun getData() {
        val mondel = CommonPagingModel()
        mondel.pageNo = page
        mondel.pageSize = limit
        val mondel_c = CommonPagingModel.ConditionBean()
        mondel_c.petStatus = 4
        mondel.condition = mondel_c
        // page and limit are read when the request is built. The first-page flag passed to
        // setResultData compares page again inside the callback.
        RestUtil.getPolicePointApi(this).jnPetBizPagging(mondel, object : RestCallback<PetBizPaggingDto>() {
            override fun success(t: PetBizPaggingDto?) {
                if (t != null) {
                    val list = ArrayList<PetBizPaggingBean>()
                    // A null content still produces an empty list, while t.total is passed
                    // unchanged. For example, three items with total 3 on page 1 become
                    // setResultData(list of 3, 3, true).
                    t.content?.forEach {
                        val bean = PetBizPaggingBean()
                        bean.contentBean = it
                        list.add(bean)
                    }
                    setResultData(list, t.total, page == 1)
                } else {
                    // A null response still reports an empty page with total 0, so the list leaves
                    // its loading state instead of waiting.
                    setResultData(ArrayList(), 0, page == 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // A null code or message is replaced with an empty string before it reaches
                // setResultError.
                setResultError(code ?: "",  errorMsg ?: "")
            }

        })
    }
}
