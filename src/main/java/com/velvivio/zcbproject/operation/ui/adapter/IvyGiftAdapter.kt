/*
 * Binds rows for exchanging gift items, each showing a name, a picture, a flower cost and a
 * quantity field, and reports an exchange request to an outside listener. convert accepts only a
 * MultiItemBean whose dto is an IvySkuDetailDTO and passes it to convertItem, which fills the row
 * and wires its exchange button. Only item type 0 is registered, so every entity must report type
 * 0 to get a layout.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ypx.imagepicker.utils.PCornerUtils
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.IvySkuDetailDTO
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil

class IvyGiftAdapter(datas: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {
    /**
     * Optional callback set by the owning screen; while it is null, a valid exchange tap does
     * nothing.
     */
    var listener: OnExchangeListener? = null
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Any other entity, or a bean carrying another dto type, gets no binding at all.
        if (item is MultiItemBean<*>) {
            val bean = item
            if (bean.dto is IvySkuDetailDTO) {
                val dto = bean.dto as IvySkuDetailDTO?
                convertItem(helper, dto!!)
            }
        }
    }

    private fun convertItem(helper: BaseViewHolder, dto: IvySkuDetailDTO) {
        val container = helper.getView<RelativeLayout>(R.id.rlContainer)
        val count = helper.getView<TextView>(R.id.etCount)
        val exchange = helper.getView<TextView>(R.id.tvExchange)
        val pic = helper.getView<ImageView>(R.id.ivPhoto)
        val name = helper.getView<TextView>(R.id.tvName)
        val hint = helper.getView<TextView>(R.id.tvCostDest)
        // Rounded backgrounds are rebuilt on every bind, with the radius converted from dp to px:
        // 8dp for the card and 3dp for the quantity field.
        container.background = PCornerUtils.cornerDrawable(ContextCompat.getColor(helper.itemView.context, R.color.my_color_white), ScreenSizeUtil.dp2px(8F, mContext))
        count.background = PCornerUtils.cornerDrawable(ContextCompat.getColor(helper.itemView.context, R.color.my_color_f5f5f5), ScreenSizeUtil.dp2px(3F, mContext))
        name.text = dto.skuName
        hint.text = "需要消耗" + dto.exchangeCondition + "朵小花"

        GlideUtils.getInstances().loadNormalImg(helper.itemView.context, pic, dto.picture)

        // The click handler is reattached on each bind and captures this row's dto and count view,
        // so a recycled holder reports the item it currently shows.
        exchange.clickWithTrigger {
            // An empty quantity shows a toast and returns before parsing, so the listener is not
            // called.
            if (count.text.toString().isEmpty()){
                ToastUtils.showToast("请输入数量!")
                return@clickWithTrigger
            }
            // For example, entered text "3" is sent as count 3 together with the per-unit
            // exchangeCondition.
            val counts = Integer.parseInt(count.text.toString())
            if (this@IvyGiftAdapter.listener != null) {
                this.listener!!.onExchange(dto.id, dto.exchangeCondition, counts)
            }
        }

    }

    init {
        // Maps item type 0 to the gift row layout.
        this.addItemType(0, R.layout.operation_layout_item_ivy_gift)
    }

    interface OnExchangeListener {
        /**
         * exchangeCondition is the per-unit cost; the adapter does not multiply it by count.
         */
        fun onExchange(id: Int, exchangeCondition: Int, count: Int)
    }
}
