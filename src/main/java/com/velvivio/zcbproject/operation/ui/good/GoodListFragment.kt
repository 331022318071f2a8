/*
 * Shows a single, non-paged list of goods for the logged-in user's city, narrowed to those whose
 * substitute value matches the "type" argument. initMapView turns off pull-down and pull-up, reads
 * "type" and "petNo" from the arguments and calls initNet. initNet hands petNo to the adapter,
 * checks the user's city, requests goods through RestUtil and passes the wrapped items to
 * setResultData. initNet casts mAdapter to GoodListAdapter, so it relies on getAdapter having
 * created that adapter first.
 */
package com.velvivio.zcbproject.operation.ui.good

import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.model.GoodListModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.base.ZCBBaseListFragment
import com.velvivio.zcj_common_libs.utils.LogUtil

class GoodListFragment : ZCBBaseListFragment() {
    var adapter: GoodListAdapter?=null
    var petNo:String?=null
    var type=0
    companion object {

        @JvmStatic
        fun newInstance():Fragment{
            return GoodListFragment()
        }

    }


    override fun initMapView(savedInstanceState: Bundle?) {
        super.initMapView(savedInstanceState)
        getPullRefreshLayout()?.setPullDownEnable(false)
        getPullRefreshLayout()?.setPullUpEnable(false)
        if (arguments!=null){
            // getInt returns 0 when the key is missing, so type defaults to 0.
            type=arguments?.getInt("type")!!
            petNo=arguments?.getString("petNo")
        }
        initNet()

    }

    override fun onChildOnRefresh() {
        initNet()
    }

    /**
     * Paging is not used, so load-more always answers with an empty list and the flag false.
     */
    override fun onChildOnLoadMore() {
        var list = mutableListOf<MultiItemBean<GoodListBean>>()
        setResultData(list,0,false)
    }

    fun initNet(){
        LogUtil.e("initNet- goodListfragment : "+type)
        (mAdapter as GoodListAdapter).setPetNo(petNo)
        // A city id of zero or below skips the request and shows an empty list.
        if (LocalData.getLoginUser().cityId > 0) {
            val openCityListDto = AppUtil.getCityDto(LocalData.getLoginUser().cityId)
            // A missing city entry still loads goods; only an entry whose canBuyCertCard is false
            // leads to the empty result below.
            if (openCityListDto == null || openCityListDto.canBuyCertCard) {
                val model = GoodListModel()
                model.useType = 1
                model.attributeFlag = 9
                if (LocalData.getLoginUser().cityId == 0) {
                    model.cityId = "0000"
                } else {
                    model.cityId = LocalData.getLoginUser().cityId.toString()
                }
                RestUtil.getZcbPointApi(context).goodList(model,object : RestCallback<List<GoodListBean>?>() {
                    override fun success(bean: List<GoodListBean>?) {
                        // A null or empty response never reaches setResultData, so the list keeps
                        // whatever it showed before.
                        if (bean != null && !bean.isEmpty()) {
                            // For example, with type 1, only goods whose substitute is 1 are kept,
                            // and all others are dropped.
                            val temps = bean.filter {
                                it.substitute == type
                            }
                            val mList = mutableListOf<MultiItemBean<GoodListBean>>()
                            temps.forEach {
                                val item = MultiItemBean<GoodListBean>()
                                item.dto = it
                                // status becomes the multi-item view type, so the adapter picks
                                // each row's layout from the good's status.
                                item.itemType = it.status
                                mList.add(item)
                            }
                            setResultData(mList,1,true)
                        }
                    }

                    // Failures are logged and show the retry view, whose tap requests the list
                    // again.
                    override fun error(code: String, errorMsg: String) {
                        LogUtil.e(errorMsg)
                        getLoadingAndRetryManager()?.showRetry()
                    }
                })
            } else {
                setResultData(mutableListOf<MultiItemBean<GoodListBean>>(),0,true)
            }
        } else {
            setResultData(mutableListOf<MultiItemBean<GoodListBean>>(),0,true)
        }
    }

    /**
     * The adapter is created once on first call and reused afterwards, which keeps the cast in
     * initNet valid.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (mAdapter == null) {
            mAdapter = GoodListAdapter(mutableListOf())
        }
        return mAdapter as GoodListAdapter
    }

}
