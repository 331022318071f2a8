/*
 * Shows a paged, refreshable list of pet tags: initFirst sets the title, shows the loading view
 * and fetches, and the refresh and load-more hooks fetch again. getData builds a CommonPagingModel
 * from the inherited page and limit with a petStatus condition of 4. It wraps each returned
 * content item in a PetBizPaggingBean and passes the rows to setResultData, or passes the failure
 * to setResultError.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.yyregister.databinding.YyActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.yyregister.ui.adapter.YYPetListAdapter
import com.velvivio.zcbproject.yyregister.ui.base.YYBaseListActivity

class YYCardListActivity : YYBaseListActivity() {

    private var adapterYY: YYPetListAdapter? = null

    private lateinit var binding: YyActivityBaseRefreshListLayoutBinding

    override fun getBindingView(): View {
        binding = YyActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFirst() {
        binding.titleBar.setTitle("我的犬牌")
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
        // The adapter is created once and reused, so every call returns the same adapter.
        if (adapterYY == null) adapterYY = YYPetListAdapter(mutableListOf())
        return adapterYY as YYPetListAdapter
    }

    private fun getData() {
        val dto = CommonPagingModel()
        dto.pageNo = page
        dto.pageSize = limit
        val conditionBean = CommonPagingModel.ConditionBean()
        conditionBean.petStatus = 4
        dto.condition = conditionBean
        RestUtil.getPolicePointApi(this).jnPetBizPagging(dto, object :
            RestCallback<PetBizPaggingDto>() {
            override fun success(t: PetBizPaggingDto?) {
                if (t != null) {
                    val mPetList: MutableList<PetBizPaggingBean> = mutableListOf()
                    t.content?.forEach {
                        val content = PetBizPaggingBean()
                        content.contentBean = it
                        mPetList.add(content)
                    }
                    // The total is the server's t.total rather than this page's size, and the last
                    // argument is true only when page is 1; a null content list still reports
                    // t.total with no rows.
                    setResultData(mPetList, t.total, page == 1)
                } else {
                    // A null reply yields an empty list and a total of 0.
                    setResultData(mutableListOf(), 0, page == 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // A null code or message is replaced with an empty string.
                setResultError(code ?: "", errorMsg ?: "")
            }

        })
    }
}
