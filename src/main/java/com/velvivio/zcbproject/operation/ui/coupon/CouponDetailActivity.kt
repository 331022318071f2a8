/*
 * Shows one coupon's details. The id injected by ARouter is sent to the coupon-detail API in
 * initData, and on success updateUI stores the result in bean and fills the screen. updateUI picks
 * a card layout by status: a normal card plus redeem QR code for usable coupons, or a gray card
 * with a status stamp for used or invalid ones. It inserts the card at the top of llContent and
 * has updateCoupon fill it, then underlines the merchant-list link and appends numbered rule rows
 * through addRule.
 */
package com.velvivio.zcbproject.operation.ui.coupon

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.CouponStatus
import com.velvivio.lbpet.base.config.CouponType
import com.velvivio.lbpet.base.dto.UserCouponDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityCouponDetailBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.MathConverUtil

class CouponDetailActivity : CommBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_coupon_detail
    }

    @JvmField//id
    @Autowired(name = "id") var couponId: Long=0L

    /**
     * Set only by updateUI; while null (before the request succeeds), the merchant-list click
     * passes a null applyMch.
     */
    var bean: UserCouponDto.ContentBean? = null

    private lateinit var binding: OperationActivityCouponDetailBinding
    /**
     * binding is assigned only here, so any use of it before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun getBindingView(): View {
        binding = OperationActivityCouponDetailBinding.inflate(layoutInflater);
        return binding.root
    }

    override fun initView() {
        // couponId is read when initData builds the request, so injection has to happen before
        // that.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("优惠券详情")
        binding.titleBar.hideLine(View.GONE)
        binding.tvGotoMerchantList.click {
            val applyMch = bean?.couponDetailDTO?.applyMch
            OperationRouter.toMerchantList(this,applyMch)
        }
    }

    /**
     * Bolds from index 0 through the full-width colon inclusive. For "3.可用时段：x" the colon is at
     * index 6, so the span is 0..7. With no colon, indexOf gives -1 and the span is empty.
     */
    private fun addRule(textStr: String){
        val string = SpannableString(textStr)
        string.setSpan(StyleSpan(Typeface.BOLD),0,textStr.indexOf("：")+1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // Inflated with attachToRoot false and then appended, so rows stack in call order.
        val view = LayoutInflater.from(this).inflate(R.layout.operation_layout_coupon_rule,binding.llRules,false)
        view.findViewById<TextView>(R.id.tvRule).text=string
        binding.llRules.addView(view)
    }

    override fun initData() {
        RestUtil.getZcbPointApi(this).getCouponDetail(IdModel().apply { id = couponId },object :RestCallback<UserCouponDto.ContentBean>(){
            override fun success(t: UserCouponDto.ContentBean?) {
                // A null result is ignored and the screen stays unfilled.
                t?.apply {
                    updateUI(this)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Errors get only the base RestCallback handling.
                super.error(code, errorMsg)
             }
        })
    }

    private fun updateUI(t: UserCouponDto.ContentBean) {
        this.bean=t
        // Inside this apply, this is the detail DTO, hence this@CouponDetailActivity for the
        // context. A null detail leaves the screen empty apart from bean.
        t.couponDetailDTO?.apply {
            val couponItemHolder: View

            // Statuses other than these three add no card and leave the QR views as laid out; the
            // link and rules are still set.
            when(CouponStatus.getByStatus(t.status)){
                CouponStatus.useable->{
                    couponItemHolder =  LayoutInflater.from(this@CouponDetailActivity).inflate(R.layout.operation_layout_coupon_item,binding.llContent,false).apply {
                        // -1 is MATCH_PARENT and -2 WRAP_CONTENT; layoutParams exist because
                        // inflate was given the parent.
                        this.layoutParams.width =-1
                        this.layoutParams.height = -2
                        // Index 0 places the card above the other children of llContent.
                        binding.llContent.addView(this,0,this.layoutParams as ViewGroup.MarginLayoutParams)
                        this.findViewById<TextView>(R.id.tvGotoUse).visibility=View.GONE
                    }
                    // Here this is the coupon DTO, not the inflated card.
                    updateCoupon(couponItemHolder,this)
                    //二维码
                    GlideUtils.getInstances().loadNormalImg(this@CouponDetailActivity,binding.ivQRCode,t.picRedeemCode)
                    // Code 1234 shows as 【1234】; a null code shows as 【null】.
                    binding.tvRedeemCode.text = "【"+ t.redeemCode+"】"
                    binding.tvQRCodeTitle.visibility=View.VISIBLE
                    binding.llQRCodeContent.visibility=View.VISIBLE
                }
                CouponStatus.used->{
                    // Used and invalid coupons share the gray card and differ only in the stamp
                    // image.
                    couponItemHolder = addGrayCoupon()
                    couponItemHolder.findViewById<ImageView>(R.id.ivStatus).setImageResource(R.mipmap.base_icon_coupon_used)
                    //二维码
                    binding.tvQRCodeTitle.visibility=View.GONE
                    binding.llQRCodeContent.visibility=View.GONE
                    updateCoupon(couponItemHolder,this)
                }
                CouponStatus.invalid->{
                    couponItemHolder = addGrayCoupon()
                    couponItemHolder.findViewById<ImageView>(R.id.ivStatus).setImageResource(R.mipmap.base_icon_coupon_invalid)
                    //二维码
                    binding.tvQRCodeTitle.visibility=View.GONE
                    binding.llQRCodeContent.visibility=View.GONE
                    updateCoupon(couponItemHolder,this)
                }
                else->{}
             }
            //----------------------查看商户列表点击点击----------------------------
            val string = SpannableString("点击查看适用商户列表")
            string.setSpan(UnderlineSpan(),0,string.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.tvGotoMerchantList.text = string
            //----------------------使用规则----------------------------
            arrayOf(
                "2.可用商品范围：${this.applyProduct?:""}",
                "3.可用时段：${this.usableDetail?:""}",
                "4.使用规则：${this.ruleExplain?:""}",
                "5.使用时间：${this.validTime?:""}",
                "6.服务提供：${this.serviceDescription?:""}",

                ).forEach {
                // Rules are numbered from 2. A missing field leaves only the bold label before an
                // empty value.
                addRule(it)
            }
        }
    }

    /**
     * Same inflation and top insertion as the usable card, but with the gray layout.
     */
    private fun addGrayCoupon(): View {
        var couponItemHolder = LayoutInflater.from(this@CouponDetailActivity).inflate(R.layout.operation_layout_coupon_item_gray,binding.llContent,false).apply {
            this.layoutParams.width =-1
            this.layoutParams.height = -2
            binding.llContent.addView(this,0,this.layoutParams as ViewGroup.MarginLayoutParams)
            this.findViewById<TextView>(R.id.tvGotoUse).visibility=View.GONE
        }
        return couponItemHolder
    }

    private fun updateCoupon(
        couponItemHolder: View,
        couponDetailDTO: UserCouponDto.ContentBean.CouponDetailDTOBean,
       ) {

        // Only full, cash and discount types write tvValue; other types keep the layout's text.
        CouponType.getByType(couponDetailDTO.couponType).apply {
            when(this){
                CouponType.FullCoupon,CouponType.CashCoupon->{

                    try {
                        // Any exception from formatting is caught and printed, leaving tvValue
                        // unchanged.
                        val fen2yuan = MathConverUtil.formatMoney(couponDetailDTO.usedAmount)
                        val string = SpannableString("¥$fen2yuan")
                        // Span 0..1 covers only the "¥" sign, sized 18 in dip units.
                        string.setSpan(AbsoluteSizeSpan(18,true),0,1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        couponItemHolder.findViewById<TextView>(R.id.tvValue).text = string
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                CouponType.DiscountCoupon->{
                    // A discount of 8.5 gives "8.5折", with the last character "折" sized 18dip; a
                    // null discount gives "null折".
                    val string = SpannableString("${couponDetailDTO.usedAmountDiscount}折")
                    string.setSpan(AbsoluteSizeSpan(18,true),string.length-1,string.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    couponItemHolder.findViewById<TextView>(R.id.tvValue).text = string
                }
                else->{}

            }
        }
        // Only the description falls back to an empty string; the other three fields are set as
        // received.
        couponItemHolder.findViewById<TextView>(R.id.tvDesc).text = couponDetailDTO.useAmountStr?:""
        couponItemHolder.findViewById<TextView>(R.id.tvCouponType).text = couponDetailDTO.couponTypeText
        couponItemHolder.findViewById<TextView>(R.id.tvName).text = couponDetailDTO.title
        couponItemHolder.findViewById<TextView>(R.id.tvTime).text = couponDetailDTO.validTime
    }
}
