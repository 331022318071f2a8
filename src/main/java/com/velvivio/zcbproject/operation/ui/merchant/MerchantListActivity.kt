/*
 * Lists merchants fetched from the point API for the ids passed in the "id" extra. initFirst
 * injects that extra, starts location, disables pull-up and requests a page. Refresh and load-more
 * re-run the same request with the base class's page and limit. Each response is wrapped into
 * MultiItemBean rows for ShopListAdapter. Tapping a row opens the merchant guide route with that
 * merchant's name, address, coordinates and phone. Location is stopped in onDestroy.
 */
package com.velvivio.zcbproject.operation.ui.merchant

import android.util.Log
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.MerchantListDto
import com.velvivio.lbpet.base.model.MerchantConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.base.ZCBBaseListActivity
import com.velvivio.zcbproject.operation.databinding.OperationActivityShopListBinding
import com.velvivio.zcbproject.operation.ui.adapter.ShopListAdapter

class MerchantListActivity : ZCBBaseListActivity() {

    // Filled from the "id" extra by MerchantListActivity$$ARouter$$Autowired
    @JvmField
    var merchantIds: String? = null

    private lateinit var binding: OperationActivityShopListBinding
    private var adapter: ShopListAdapter?=null

    override fun getBindingView(): View {
        binding = OperationActivityShopListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.empty_merchat_list_shop
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_shop_list
    }

    override fun initFirst() {
        // Must run before getData so merchantIds holds the routed "id" value; otherwise the
        // request is built from the field's default null.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("商家列表")
        LocationUtils.getInstances().initLocation(this, null)
        setPullUpEnable(false)
        getData()
    }

    private fun getData() {
        val paggingModel = PagingModel<MerchantConditionModel, Unit>()
        paggingModel.setPageNo(page)
        paggingModel.setPageSize(limit)
        val conditionModel= MerchantConditionModel()
        // The string template turns a null merchantIds into the text "null" rather than leaving
        // the ids condition empty.
        conditionModel.setIds("$merchantIds")
        // Coordinates are sent only when both are positive. For example, latitude 28.2 with
        // longitude 112.9 is sent, but a latitude of 0 or any negative value drops both and the
        // request carries ids alone.
        if (LocationUtils.getInstances().latitude>0 && LocationUtils.getInstances().longitude>0){
            conditionModel.setLongitude(LocationUtils.getInstances().longitude)
            conditionModel.setLatitude(LocationUtils.getInstances().latitude)
        }
        paggingModel.setCondition(conditionModel)
        RestUtil.getZcbPointApi(this).getMerchantList(paggingModel,object :RestCallback<MerchantListDto>(){
            override fun success(t: MerchantListDto?) {
                if (t!=null){
                    val mDatas= mutableListOf<MultiItemBean<MerchantListDto.ContentBean>>()
                    t.content?.forEach {
                        mDatas.add(MultiItemBean<MerchantListDto.ContentBean>().apply {
                            dto = it
                        })
                    }
                    // page==1 marks the first page for setResultData. A null body still reports an
                    // empty list with total 0, so the list state is updated either way.
                    setResultData(mDatas,t.total,page==1)
                }else{
                    setResultData(mutableListOf(), 0, page==1)
                }
            }
        })
    }
    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (adapter==null){
            adapter=ShopListAdapter(mutableListOf())
            // The lambda's adapter parameter shadows the field. The tapped row is looked up by
            // position, and positions outside the current data are ignored.
            adapter?.onItemClickListener= BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                Log.d("alex","商家导航")
                adapter?.data?.let {
                    if (position in it.indices){
                        val obj=it[position]
                        if (obj is MultiItemBean<*>){
                            // Rows whose dto is null produce no navigation.
                            val merchantListDto=obj.dto as MerchantListDto.ContentBean?
                            merchantListDto?.let { item->
                                OperationRouter.toMerchantGuide(this@MerchantListActivity,item.shortName,item.address,item.latitude,item.longitude,item.tel)
                            }
                        }
                    }
                }
            }
        }
        // Unchecked cast returning ShopListAdapter as the base list adapter type the parent class
        // expects.
        return adapter as BaseQuickAdapter<MultiItemEntity, BaseViewHolder>
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initLocation in initFirst.
        LocationUtils.getInstances().stopLocation()
    }

}
