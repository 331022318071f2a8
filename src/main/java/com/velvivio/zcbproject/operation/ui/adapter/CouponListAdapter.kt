/*
 * Shows a user's coupons in three states by mapping each item's itemType through CouponStatus to a
 * layout and a binding method. All three binders call setItemData for the shared fields. They
 * differ only in the status icon, the "已使用" label on used rows, and the description margin on
 * usable rows. setItemData formats the value by coupon type: money amounts get a leading ¥ and
 * discounts a trailing 折, and that symbol is drawn at 18dp.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.config.CouponStatus
import com.velvivio.lbpet.base.config.CouponType
import com.velvivio.lbpet.base.dto.UserCouponDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.MathConverUtil

class CouponListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    constructor(datas: MutableList<MultiItemEntity>):super(datas){
        // itemType must equal a CouponStatus status code, because convert maps it back with
        // getByStatus. Used and invalid coupons share one layout.
        addItemType(CouponStatus.useable.status, R.layout.operation_recycle_item_coupon_useable)
        addItemType(CouponStatus.used.status, R.layout.operation_recycle_item_coupon_used)
        addItemType(CouponStatus.invalid.status, R.layout.operation_recycle_item_coupon_used)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is MultiItemBean<*>) {
            val dto = item.dto
           val status=CouponStatus.getByStatus(item.itemType)
            // Any status other than these three leaves the row unbound.
            when(status){
                CouponStatus.useable->{
                    setUseableItemData(helper,dto as UserCouponDto.ContentBean?)
                }
                CouponStatus.used->{
                    setUsedItemData(helper,dto as UserCouponDto.ContentBean?)
                }
                CouponStatus.invalid->{
                    setInvalidItemData(helper,dto as UserCouponDto.ContentBean?)
                }
                else->{
                }
            }
        }
    }

    /**
     * The description's right margin is set to 55dp, converted to pixels, even when item is null.
     */
    private fun setUseableItemData(helper: BaseViewHolder, item: UserCouponDto.ContentBean?) {
        if (null != item) {
            setItemData(item, helper)
        }
        val tvDesc: View =helper.getView(R.id.tvDesc)
        val params = tvDesc.layoutParams as ViewGroup.MarginLayoutParams
        params.rightMargin = DisplayUtil.dp2px(mContext, 55f).toInt()
    }

    private fun setItemData(data: UserCouponDto.ContentBean, helper: BaseViewHolder) {
        // Without a couponDetailDTO, no field is set, so a recycled row keeps its earlier text.
        if (data.couponDetailDTO != null) {
            var money: String?=null
            val detailBean: UserCouponDto.ContentBean.CouponDetailDTOBean = data.couponDetailDTO
            // Coupon types not listed here leave tvValue as it was.
            when (CouponType.getByType(detailBean.couponType)) {
                CouponType.FullCoupon->{
                    // If formatMoney throws, tvValue is cleared, and the description,
                    // type, name and time are still set below.
                    try {
                        money = MathConverUtil.formatMoney(detailBean.usedAmount)
                        money = "¥$money"
                        val spannable = SpannableString(money)
                        // The span covers index 0 to 1, which is only the "¥". For "¥20.00", just
                        // the symbol is enlarged.
                        spannable.setSpan(AbsoluteSizeSpan(18, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        helper.setText(R.id.tvValue, spannable)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        helper.setText(R.id.tvValue, "")
                    }
                }
                CouponType.DiscountCoupon ->{
                    // A discount shown as 8.5 becomes "8.5折", and the span covers only the last
                    // character, "折".
                    val discount = "${detailBean.usedAmountDiscount}折"
                    val spannable = SpannableString(discount)
                    spannable.setSpan(AbsoluteSizeSpan(18, true), spannable.length - 1, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    helper.setText(R.id.tvValue, spannable)
                }
                CouponType.CashCoupon->{
                       try {
                               // Same formatting and failure handling as the FullCoupon branch.
                               money = MathConverUtil.formatMoney(detailBean.usedAmount)
                               money = "¥$money"
                               val spannable = SpannableString(money)
                               spannable.setSpan(AbsoluteSizeSpan(18, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                               helper.setText(R.id.tvValue, spannable)
                       } catch (e: Exception) {
                                  e.printStackTrace()
                                  helper.setText(R.id.tvValue, "")
                         }
                    }
                else->{
                }

            }
            // A null useAmountStr shows as empty text.
            helper.setText(R.id.tvDesc, detailBean.useAmountStr?:"")
            val couponType = CouponType.getTypeText(detailBean.couponType)
            helper.setText(R.id.tvCouponType, couponType)
            helper.setText(R.id.tvName, detailBean.title)
            helper.setText(R.id.tvTime, detailBean.validTime)
        }
    }

    private fun setUsedItemData(helper: BaseViewHolder, item: UserCouponDto.ContentBean?) {
        helper.setImageResource(R.id.ivStatus, R.mipmap.base_icon_coupon_used)
        // tvGotoUse is forced visible and relabelled because this layout is also used for invalid
        // coupons.
        helper.getView<View>(R.id.tvGotoUse).visibility = View.VISIBLE
        helper.setText(R.id.tvGotoUse, "已使用")
        if (null != item) {
            setItemData(item, helper)
        }
    }

    private fun setInvalidItemData(helper: BaseViewHolder, item: UserCouponDto.ContentBean?) {
        // Only the status icon differs from the used case; tvGotoUse is not touched here.
        helper.setImageResource(R.id.ivStatus, R.mipmap.base_icon_coupon_invalid)
        if (null != item) {
            setItemData(item, helper)
        }
    }
}
