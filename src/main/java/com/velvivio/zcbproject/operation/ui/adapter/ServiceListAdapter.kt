/*
 * Binds merchant rows for a service list: cover photo, short name, business circle, up to four
 * label chips and up to two coupon lines. Each item is a MultiItemBean whose dto is a
 * MerChanDetailDto. convert rebinds a recycled layout each time, so the tag and coupon sections
 * clear or hide their views before filling them.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.config.CouponType
import com.velvivio.lbpet.base.dto.MerChanDetailDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationRecycleItemServiceListBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout
import kotlin.math.min

class ServiceListAdapter(datas: MutableList<MultiItemEntity>) :
    BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.operation_recycle_item_service_list, datas) {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // The binding is made over the recycled itemView on every call; it looks up the existing
        // child views and inflates nothing.
        val binding = OperationRecycleItemServiceListBinding.bind(helper.itemView)
        // Items that are not a MultiItemBean are not bound.
        if (item is MultiItemBean<*>) {
            // The cast holds only when dto is a MerChanDetailDto or null; a null dto skips all
            // binding below.
            val dto: MerChanDetailDto? = item.dto as MerChanDetailDto?
            //dto 自己的数据
            dto?.let {
                GlideUtils.getInstances().setloadRoundCornerImgTwo(
                    mContext,
                    binding.ivPhoto,
                    4,
                    it.picCover,
                    R.drawable.base_default_load_img_corner_4dp
                )
                binding.tvMerchantName.text = it.shortName
                binding.tvLocation.text = it.businessCircleName
                //标签
                val myTagFlowLayout: MyTagFlowLayout = binding.merchantTagFlowLayout
                // With no labels, the flow layout is made INVISIBLE rather than GONE, so it still
                // takes up its space in the row.
                if (it.labelDTOS.size == 0) {
                    myTagFlowLayout.visibility = View.INVISIBLE
                } else {
                    // Chips left over from a recycled row are removed first, or they would pile up
                    // with the new ones.
                    myTagFlowLayout.removeAllViews()
                    myTagFlowLayout.visibility = View.VISIBLE
                    // At most four chips are shown: six labels show the first four, and two labels
                    // show both. Each chip is inflated with attachToRoot false and then added, so
                    // the flow layout's layout params apply.
                    for (i in 0 until min(it.labelDTOS.size, 4)) {
                        val inflate = LayoutInflater
                            .from(mContext)
                            .inflate(
                                R.layout.operation_layout_label_merchant_detail,
                                myTagFlowLayout,
                                false
                            )
                        val name: TextView = inflate.findViewById(R.id.tvLabel)
                        name.text = it.labelDTOS[i].label
                        myTagFlowLayout.addView(inflate)
                    }
                }
                //优惠券
                if (it.couponDTOS != null && it.couponDTOS.size != 0) {
                    // Both coupon lines start hidden and are shown one per coupon, so one coupon
                    // leaves tvCoupon2 gone, and a third or later coupon is never shown.
                    binding.tvCoupon1.visibility = View.GONE
                    binding.tvCoupon2.visibility = View.GONE
                    binding.ivLine.visibility = View.VISIBLE
                    if (it.couponDTOS.size >= 1) {
                        //显示
                        binding.tvCoupon1.visibility = View.VISIBLE
                        val couponDTOS: MerChanDetailDto.CouponDTOSBean = it.couponDTOS[0]
                        // The text is the coupon type's label in brackets, then the amount string;
                        // e.g. a label X and amount Y give "[X] Y".
                        binding.tvCoupon1.text = ("[" + CouponType.getTypeText(couponDTOS.couponType) + "] "
                                + couponDTOS.useAmountStr)
                    }
                    if (it.couponDTOS.size >= 2) {
                        val couponDTOS: MerChanDetailDto.CouponDTOSBean = it.couponDTOS[1]
                        binding.tvCoupon2.visibility = View.VISIBLE
                        binding.tvCoupon2.text = ("[" + CouponType.getTypeText(couponDTOS.couponType) + "] "
                                + couponDTOS.useAmountStr)
                    }
                } else {
                    // A null or empty coupon list also hides the divider line.
                    binding.ivLine.visibility = View.GONE
                    binding.tvCoupon1.visibility = View.GONE
                    binding.tvCoupon2.visibility = View.GONE
                }
            }
        }
    }
}
