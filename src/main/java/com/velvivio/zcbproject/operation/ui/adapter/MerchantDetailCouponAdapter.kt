/*
 * Binds each coupon bean into a CouponItemLayout row and forwards two kinds of taps to one
 * optional listener. convert fills the row's receive state and coupon fields from the bean's
 * couponDetailDTO, then wires both the receive button and the whole item to receiverCouPonLisener.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.MerChanDetailDto
import com.velvivio.lbpet.base.widgets.CouponItemLayout
import com.velvivio.zcbproject.operation.R

class MerchantDetailCouponAdapter(datas: List<MerChanDetailDto.CouponDTOSBean>): BaseQuickAdapter<MerChanDetailDto.CouponDTOSBean, BaseViewHolder>(R.layout.operation_recycle_item_coupon, datas) {

    /**
     * While this is null, taps on the receive button and the item do nothing. It is read at click
     * time, so setting it after rows are bound still takes effect.
     */
    var receiverCouPonLisener:ReceiverCouPonLisener?=null

    override fun convert(helper: BaseViewHolder, item: MerChanDetailDto.CouponDTOSBean) {
        val couponItemLayout = helper.getView<CouponItemLayout>(R.id.couponItemLayout)
        couponItemLayout.setReceiverState(item.isReceive)
        couponItemLayout.setData(item.couponDetailDTO.couponType,item.couponDetailDTO.usedAmount,item.couponDetailDTO.usedAmountDiscount,item.couponDetailDTO.title,item.couponDetailDTO.useAmountStr,item.couponDetailDTO.validTime)
        couponItemLayout.setllReceiveCouPonLisener {
            // Passes the nested couponDetailDTO id, not the bean's own id. adapterPosition is read
            // when the tap happens, so it reports the row's current position rather than its
            // position when bound.
            receiverCouPonLisener?.onReceiverOnClick(item.couponDetailDTO.id,helper.adapterPosition)
        }

        couponItemLayout.setItemListener(object :CouponItemLayout.ItemListener{
            override fun onItemListener() {
                // Unlike the receive tap, this passes the outer bean's id.
                receiverCouPonLisener?.onItemClick(item.id,helper.adapterPosition)
            }

        })
    }

    fun setReceiverOnClickLisener(receiverCouPonLisener:ReceiverCouPonLisener){
        this.receiverCouPonLisener = receiverCouPonLisener
    }

    override fun getEmptyView(): View {
        val emptyView = super.getEmptyView()
        return emptyView
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the tap it handles.
     */
    interface ReceiverCouPonLisener{
        fun onReceiverOnClick(id:Long,position :Int) {}
        fun onItemClick(id:Long,position: Int) {}
    }
}
