/*
 * Binds each related-merchant row in one layout, writing the title and area name of its
 * MerchantSpiderDto into two text views.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.MerchantSpiderDto
import com.velvivio.zcbproject.operation.R

class RelatedMerchantListAdapter(datas: MutableList<MultiItemEntity>)
    : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.operation_recycle_item_related_merchant, datas) {

    /**
     * Null items and items that aren't a MultiItemBean are skipped; a null dto sets both texts to
     * null through the safe calls.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (null != item && item is MultiItemBean<*>) {
            var param: MultiItemBean<*> = item as MultiItemBean<*>
            helper.setText(R.id.tvMerchantName, (param.dto as MerchantSpiderDto?)?.title)
            helper.setText(R.id.tvArea, (param.dto as MerchantSpiderDto?)?.areaname)
        }
    }
}
