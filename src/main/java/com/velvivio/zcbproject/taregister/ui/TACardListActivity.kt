/*
 * Shows a paged list of pet records from the police-point API, always filtered by the same fixed
 * status condition. The base list activity drives the paging: initFirst shows the loading view and
 * makes the first request, and its refresh and load-more hooks call the same loadPets. Each result
 * entry is wrapped in a PetBizPaggingBean and passed with the total to setResultData, and errors
 * go to setResultError. The adapter is created once and handed back on every later request.
 */
package com.velvivio.zcbproject.taregister.ui

import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.PetBizPaggingBean
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcbproject.taregister.ui.adapter.PetListAdapter
import com.velvivio.zcbproject.taregister.ui.base.TABaseListActivity

@Route(path = "/ta/pet_cart/list")
class TACardListActivity : TABaseListActivity() {

    /**
     * Created on the first getAdapter call and kept, so the base class gets the same instance each
     * time.
     */
    private var petListAdapter: PetListAdapter? = null

    /**
     * The page number is never changed here, so first load, refresh and load-more all fetch
     * whatever page getPage() reports at call time.
     */
    private fun loadPets() {
        // page and limit are read from the base list activity when the request is built.
        val pag = CommonPagingModel()
        pag.pageNo = page
        pag.pageSize = limit
        val cb = CommonPagingModel.ConditionBean()
        // Fixed condition value; every request from this screen sends it unchanged.
        cb.petStatus = 4
        pag.condition = cb
        RestUtil.getPolicePointApi(this).jnPetBizPagging(pag, object : RestCallback<PetBizPaggingDto?>() {

            override fun error(resultCode: String?, message: String?) {
                // Null code or message becomes an empty string, because setResultError is called
                // with non-null values.
                setResultError(resultCode ?: "", message ?: "")
            }

            override fun success(response: PetBizPaggingDto?) {
                response?.let {
                    val pageList: MutableList<PetBizPaggingBean> = mutableListOf()
                    // A null content list adds nothing, so pageList stays empty; otherwise each
                    // entry gets its own bean through contentBean.
                    it.content?.forEach {
                        val bean = PetBizPaggingBean()
                        bean.contentBean = it
                        pageList.add(bean)
                    }
                    // The third argument is true only when page is 1; for example, page 1 gives
                    // true and page 2 gives false.
                    setResultData(
                        pageList, it.total, page == 1
                    )
                } ?: let {
                    // A null response is reported as an empty result with total 0, not as an
                    // error.
                    setResultData(
                        mutableListOf(), 0, page == 1
                    )
                }
            }
        })
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (petListAdapter == null) {
            petListAdapter = PetListAdapter(mutableListOf())
        }
        // The field was set just above and is never cleared here, so this cast does not meet null.
        return petListAdapter as PetListAdapter
    }

    override fun initFirst() {
        findViewById<CustomTitleBar>(R.id.titleBar).setTitle("我的犬牌")
        // The loading view shows before the first request, and the callbacks then report through
        // setResultData or setResultError.
        getLoadingAndRetryManager()?.showLoading()
        loadPets()
    }

    override fun onChildOnRefresh() {
        loadPets()
    }

    override fun onChildOnLoadMore() {
        loadPets()
    }

}
