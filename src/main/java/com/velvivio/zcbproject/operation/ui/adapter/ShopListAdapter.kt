/*
 * Binds shop rows that show a logo, short name, phone and address, taken from a MultiItemBean
 * whose dto is a MerchantListDto.ContentBean.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.MerchantListDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

class ShopListAdapter(datas: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {
    /**
     * Only type 0 is registered, tied to the shop layout, so items need itemType 0 to use this
     * layout.
     */
    init {
        addItemType(ITEM_TYPE_DEFAULT, R.layout.operation_recycle_item_shop)
    }

    companion object {
        val ITEM_TYPE_DEFAULT = 0
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // Only a MultiItemBean with a non-null dto is bound; the cast expects dto to be a
        // ContentBean or null.
        if (item is MultiItemBean<*>) {
            val dto: MerchantListDto.ContentBean? = item.dto as MerchantListDto.ContentBean?
            if (dto != null) {
                GlideUtils.getInstances().loadRoundCornerImg(
                    mContext,
                    helper.getView<View>(R.id.ivLogo) as ImageView, 4f, dto.picCover
                )
                helper.setText(R.id.tvShopName, dto.shortName)
                helper.setText(R.id.tvPhone, dto.tel)
                helper.setText(R.id.tvAddress, dto.address)
            }
        }
    }
}
