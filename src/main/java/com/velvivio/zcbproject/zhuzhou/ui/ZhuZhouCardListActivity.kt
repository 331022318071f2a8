/*
 * Shows a paged list of pet records, using a query whose condition sets petStatus to 4, on top of
 * ZhuZhouBaseListActivity. initFirst sets the title, shows the loading view and loads data.
 * Refresh and load-more both call the same getData, which reads page and limit from the base
 * class. Each returned item is wrapped in a PetBizPaggingBean and passed to setResultData.
 * Failures go to setResultError.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.view.View

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.zhuzhou.ui.adapter.ZhuZhouPetListAdapter
import com.velvivio.zcbproject.zhuzhou.ui.base.ZhuZhouBaseListActivity

class ZhuZhouCardListActivity : ZhuZhouBaseListActivity() {

    /**
     * Created lazily on the first getAdapter call and reused afterwards, so the base class always
     * receives the same adapter instance.
     */
    private var adapterSTA: ZhuZhouPetListAdapter? = null
    private lateinit var binding: ZhuzhouActivityBaseRefreshListLayoutBinding

    /**
     * binding is assigned only here, and initFirst reads binding.titleBar. So getBindingView must
     * run before initFirst, or the lateinit access throws.
     */
    override fun getBindingView(): View {
        binding = ZhuzhouActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFirst() {
        binding.titleBar.setTitle("我的犬牌")
        getLoadingAndRetryManager()?.showLoading()
        getData()
    }

    /**
     * getData does not change page itself. Which page is fetched depends on the value page holds
     * in the base class when this callback runs.
     */
    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (null == adapterSTA) {
            adapterSTA = ZhuZhouPetListAdapter(mutableListOf())
        }
        return adapterSTA!!
    }

    /**
     * A new request object is built on every call from the current page and limit.
     */
    private fun getData() {
        val pageDto = CommonPagingModel()
        pageDto.pageNo = page
        pageDto.pageSize = limit
        val conditionBean = CommonPagingModel.ConditionBean()
        conditionBean.petStatus = 4
        pageDto.condition = conditionBean
        RestUtil.getPolicePointApi(this).jnPetBizPagging(pageDto, object : RestCallback<PetBizPaggingDto>() {
            override fun success(t: PetBizPaggingDto?) {
                if (t != null) {
                    val listTemp: MutableList<PetBizPaggingBean> = ArrayList<PetBizPaggingBean>()
                    val content = t.content
                    if (content != null) {
                        for (bean in content) {
                            val baseBean = PetBizPaggingBean()
                            baseBean.contentBean = bean
                            listTemp.add(baseBean)
                        }
                    }
                    // page == 1 tells setResultData whether this is the first page. A null content
                    // list still reports t.total, but with an empty list.
                    setResultData(listTemp, t.total, page == 1)
                } else {
                    // A null response body is treated as an empty first-or-later page with a total
                    // of 0.
                    setResultData(ArrayList(), 0, page == 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Null code or message is replaced with an empty string before it is passed on.
                setResultError(code ?: "", errorMsg ?: "")
            }
        })
    }

}
