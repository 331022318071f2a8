/*
 * Shows one coupon card. The view inflates its own layout. setData fills the texts and a styled
 * value, and setReceiverState switches between the claimed and unclaimed look. Clicks on the root
 * row go to the ItemListener set through setItemListener. Clicks on the claim area go to the
 * listener passed to setllReceiveCouPonLisener. setData writes the text of the name, description
 * and time views, while setReceiverState writes only their colours, so the two calls can come in
 * either order.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.config.CouponType
import com.velvivio.lbpet.base.databinding.LayoutCouponItemWidgetBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.MathConverUtil

class CouponItemLayout : LinearLayout {
    private var listener: ItemListener? = null
    private var ctx: Context? = null
    private val binding: LayoutCouponItemWidgetBinding
    constructor(context: Context) : super(context){
        // binding must be set before initView, because initView reads binding.llItemRoot. A val
        // can be assigned only once, so each constructor repeats this step.
        binding = LayoutCouponItemWidgetBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initView(context,null)
    }

    constructor(context: Context,attrs: AttributeSet?) : super(context,attrs){
        binding = LayoutCouponItemWidgetBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initView(context,attrs)
    }

    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int) : super(context,attrs,defStyleAttr){
        binding = LayoutCouponItemWidgetBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initView(context,attrs)
    }

    private fun initView(ctx: Context,attrs: AttributeSet?){
        this.ctx = ctx
        // The listener is read when the click happens, so setItemListener may be called after
        // construction. With no listener set, the click does nothing.
        binding.llItemRoot.setOnClickListener {
            listener?.onItemListener()
        }
    }

    fun setData(
        couponType: Int,
        usedAmount: Int,
        usedAmountDiscount: Double,
        couponName: String? = null,
        couponDesc: String? = null,
        couponTime: String? = null
    ){
        // A null name, description or time becomes empty text, which also clears text left from an
        // earlier setData call.
        binding.tvCouponType.text = CouponType.getTypeText(couponType)
        binding.tvCouponName.text = couponName ?: ""
        binding.tvCouponDesc.text = couponDesc ?: ""
        binding.tvCouponTime.text = couponTime ?: ""
        // Only tvValue depends on the coupon type. An unknown type takes the empty else branch and
        // leaves tvValue showing its previous value.
        when (CouponType.getByType(couponType)) {
            //满减
            CouponType.FullCoupon -> {
                try {
                    // The amount is formatted and prefixed with ¥. Any exception is printed and
                    // leaves tvValue unchanged.
                    val finanCe = MathConverUtil.formatMoney(usedAmount)
                    val spanText = "¥$finanCe"
                    val spanString = SpannableString(spanText)
                    // The range 0..1 covers only the ¥ character, which is set to 18; true makes
                    // the size dip rather than pixels.
                    spanString.setSpan(
                        AbsoluteSizeSpan(18, true),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.tvValue.text = spanString
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            //折扣
            CouponType.DiscountCoupon -> {
                // This uses Double.toString, so 8.5 gives "8.5折" and 8.0 gives "8.0折".
                val str = usedAmountDiscount.toString() + "折"
                val spanString = SpannableString(str)
                // The range from length-1 to length covers only the trailing 折 character.
                spanString.setSpan(
                    AbsoluteSizeSpan(18, true),
                    spanString.length - 1,
                    spanString.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.tvValue.text = spanString
            }
            //现金
            CouponType.CashCoupon -> {
                // Same rendering as the full-reduction branch: a ¥ prefix sized 18dp, with errors
                // printed and the old value kept.
                try {
                    val finanCe = MathConverUtil.formatMoney(usedAmount)
                    val spanText = "¥$finanCe"
                    val spanString = SpannableString(spanText)
                    spanString.setSpan(
                        AbsoluteSizeSpan(18, true),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.tvValue.text = spanString
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> { }
        }
    }


    fun setItemListener(listener: ItemListener){
        this.listener = listener
    }

    fun setllReceiveCouPonLisener(lisener: View.OnClickListener){
        binding.llReceiveCouPon.clickWithTrigger {
            // The passed listener receives the clicked claim-area view.
            lisener.onClick(it)
        }
    }
    /**
     * 设置优惠券领取状态
     * */
    fun setReceiverState(isReceiver : Boolean){
        // Each branch sets the same views: the money background, the claimed icon, the colours of
        // all four texts and the button label. Calling it again switches the look completely
        // either way.
        if (isReceiver){
            binding.llMoney.setBackgroundResource(R.mipmap.base_icon_money_gray_bg)
            binding.ivReceiver.visibility = VISIBLE
            binding.tvGet.setTextColor(ContextCompat.getColor(context, R.color.cccccc))
            binding.tvCouponName.setTextColor(ContextCompat.getColor(context, R.color.cccccc))
            binding.tvCouponDesc.setTextColor(ContextCompat.getColor(context, R.color.cccccc))
            binding.tvCouponTime.setTextColor(ContextCompat.getColor(context, R.color.cccccc))
            binding.tvGet.setText("已领取")
        }else{
            binding.ivReceiver.visibility = GONE
            binding.llMoney.setBackgroundResource(R.mipmap.base_icon_money_red)
            binding.tvGet.setTextColor(ContextCompat.getColor(context, R.color.text_fd5167))
            binding.tvCouponName.setTextColor(ContextCompat.getColor(context, R.color.my_color_222222))
            binding.tvCouponDesc.setTextColor(ContextCompat.getColor(context, R.color.my_color_999999))
            binding.tvCouponTime.setTextColor(ContextCompat.getColor(context, R.color.ff666666))
            binding.tvGet.setText("立即领取")

        }
    }
    /**
     * 点击回调
     * */
    interface ItemListener{
        /**
         * Called on each click of the card's root row.
         */
        fun onItemListener()
    }
}
