/*
 * Shows one activity's coupon bundle: it loads the detail for the routed id, draws one card per
 * coupon, and lets the user receive or share the bundle. initView injects the id, registers with
 * EventBus and wires the buttons. initData queries the detail, and updateUI stores the result and
 * rebuilds the cards through addCoupon. A successful receive updates the cache, swaps the buttons,
 * posts ReceiveActivityCouponEvent and closes the screen after five seconds. A LoginSuccessEvent
 * reloads the detail, and onDestroy unregisters from EventBus.
 */
package com.velvivio.zcbproject.operation.ui.discount

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.BaseConstants
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.CouponType
import com.velvivio.lbpet.base.dto.ActivityCouponDetailDto
import com.velvivio.zcbproject.common.event.LoginSuccessEvent
import com.velvivio.lbpet.base.event.ReceiveActivityCouponEvent
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ActivityCouponCacheManager
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityDiscountDetailBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.MathConverUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class DiscountDetailActivity : CommBaseActivity() {

    /**
     * Filled by ARouter from the "id" extra only when inject runs in initView. Until then it holds
     * -1. Both the detail query and the receive request send this value.
     */
    @JvmField
    @Autowired(name = "id")
    var id: Long? = -1L

    private lateinit var binding: OperationActivityDiscountDetailBinding
    /**
     * Assigned only in updateUI. Reading it earlier throws, so the share handler checks
     * isInitialized before using it.
     */
    lateinit var activityCouponDetailDto: ActivityCouponDetailDto

    override fun getBindingView(): View {
        // The binding is created here, and every later method reads views through it.
        binding = OperationActivityDiscountDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_discount_detail
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)

        // The banner height keeps the 371:213 image ratio. Multiplying before dividing keeps
        // precision: a width of 1080 gives 1080*213 = 230040, and 230040/371 = 620.
        val screenWidth = DisplayUtil.getScreenWidth(this)
        //图片比例371 * 213
        binding.ivBG.layoutParams.height = (screenWidth * 213 / 371).toInt()

        binding.ivBack.click {
            finish()
        }

        binding.ivRight.clickWithTrigger {
            // A logged-out tap posts ToLoginEvent instead of sharing. A later LoginSuccessEvent
            // reloads the detail through onDataSynEvent.
            if (AppUtil.isLogin()) {
                // Only share once the detail data has been loaded
                if (::activityCouponDetailDto.isInitialized) {
                    // The shared link is the share-URL constant followed by the loaded detail's
                    // id.
                    ShareSdkUtils.getInstance().showShare2(
                        this, activityCouponDetailDto.shareTitle,
                        BaseConstants.ACTIVITY_CONUPON_DETAIL_SHARE_URL + activityCouponDetailDto.id,
                        activityCouponDetailDto.getShareCover(), activityCouponDetailDto.getShareContent()
                    )
                }
            } else {
                EventBus.getDefault().post(ToLoginEvent())
            }
        }

        binding.tvGet.clickWithTrigger {
            // The request carries the routed id, not the id from the loaded detail.
            val input = IdModel()
            input.id = id

            RestUtil.getZcbPointApi(this@DiscountDetailActivity)
                .receiveActivityCoupon(input, object : RestCallback<Any>() {
                    override fun success(t: Any?) {
                        Log.d("jdoe", "t:" + t)
                        ToastUtils.showToast("领取成功")
                        // Here the cache key is the string form of the routed id, while updateUI
                        // saves data.id.
                        ActivityCouponCacheManager.saveReceived(id.toString())
                        binding.tvHasGet.visibility = View.VISIBLE
                        binding.tvGet.visibility = View.GONE

                        // Tells subscribers which activity was received and its issue type.
                        EventBus.getDefault().post(
                            ReceiveActivityCouponEvent(
                                id,
                                activityCouponDetailDto.issueType
                            )
                        )

                        // Posting through tvGet closes the screen 5000 ms after a successful
                        // receive.
                        binding.tvGet.postDelayed({
                            finish()
                        }, 5000)
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        // The message is shown only when it is non-null, after the base class has
                        // handled the error.
                        if (errorMsg != null) {
                            ToastUtils.showToast(errorMsg)
                        }
                    }
                })
        }
    }

    /**
     * Runs on the main thread, because initData and updateUI touch views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: LoginSuccessEvent) {
        initData()
    }

    override fun initData() {
        val input = IdModel()
        input.id = id

        RestUtil.getZcbPointApi(this)
            .queryActivityCouponDetail(input, object : RestCallback<ActivityCouponDetailDto?>() {
                override fun success(t: ActivityCouponDetailDto?) {
                    // A null body leaves the screen and activityCouponDetailDto unchanged.
                    t?.let { updateUI(it) }
                }
            })
    }

    private fun updateUI(data: ActivityCouponDetailDto) {
        activityCouponDetailDto = data
        binding.titleName.text = data.title

        // With a null couponList, the existing cards and the scroll height are left as they were.
        if (data.couponList != null) {
            // More than two coupons caps the scroll area at 248dp. For example, three coupons get
            // a fixed 248dp and scroll, while one or two wrap their content.
            if (data.couponList.size > 2) {
                binding.nsvCoupons.layoutParams.height = DisplayUtil.dp2px(this, 248F).toInt()
            } else {
                binding.nsvCoupons.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Clearing first keeps a reload after login from duplicating the cards.
            binding.llCoupons.removeAllViews()
            for (item in data.couponList) {
                addCoupon(item)
            }
        }

        // A bundle the server reports as already received gets the same cache save, event and
        // button state as a fresh receive.
        if (data.isReceive) {
            ActivityCouponCacheManager.saveReceived(data.id)
            EventBus.getDefault().post(ReceiveActivityCouponEvent(id, activityCouponDetailDto!!.issueType))
            binding.tvHasGet.visibility = View.VISIBLE
            binding.tvGet.visibility = View.GONE
        } else {
            binding.tvHasGet.visibility = View.GONE
            binding.tvGet.visibility = View.VISIBLE
        }

        binding.tvRule.text = data.ruleExplain
        GlideUtils.getInstances().loadNormalImg(this, binding.ivBG, data.picTop)

        try {
            // Only 7-character values such as "#RRGGBB" are parsed. A malformed value throws
            // inside the try, so the layout's own background stays.
            if (data.backgroundRgb != null && data.backgroundRgb.length == 7) {
                val parseColor = Color.parseColor(data.backgroundRgb ?: "#ea6635")
                binding.llRoot.setBackgroundColor(parseColor)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one coupon card. It sets the amount text by coupon type, fills the labels, and greys
     * the card out when no coupons are left.
     */
    private fun addCoupon(item: ActivityCouponDetailDto.CouponListBean) {
        var discountContent: String?
        var discountSpannableStr: SpannableString? = null

        val itemView =
            LayoutInflater.from(this).inflate(R.layout.operation_layout_discount_coupon, binding.llCoupons, false)

        val couponType = item.couponType
        when (CouponType.getByType(couponType)) {
            // The text is "¥" plus the formatted used amount, with only the "¥" at 18dp. If
            // formatting throws, the spannable stays null and the amount view shows nothing.
            CouponType.FullCoupon -> {
                try {
                    discountContent = MathConverUtil.formatMoney(item.usedAmount)
                    discountSpannableStr = SpannableString("¥$discountContent")
                    discountSpannableStr.setSpan(
                        AbsoluteSizeSpan(18, true),
                        0, 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // Shows usedAmountDiscount followed by 折, with only that last character at 18dp. For
            // example, 8.5 becomes "8.5折".
            CouponType.DiscountCoupon -> {
                discountSpannableStr = SpannableString("${item.usedAmountDiscount}折")
                discountSpannableStr.setSpan(
                    AbsoluteSizeSpan(18, true),
                    discountSpannableStr.length - 1,
                    discountSpannableStr.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // Cash coupons use the same "¥" amount format as full-reduction coupons.
            CouponType.CashCoupon -> {
                try {
                    discountContent = MathConverUtil.formatMoney(item.usedAmount)
                    discountSpannableStr = SpannableString("¥$discountContent")
                    discountSpannableStr.setSpan(
                        AbsoluteSizeSpan(18, true),
                        0, 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            else -> {}
        }

        // Null fields become empty strings, so no text view ever shows "null".
        itemView.findViewById<TextView>(R.id.tvCouponName).text = item.title ?: ""
        itemView.findViewById<TextView>(R.id.tvCouponDesc).text = item.useAmountStr ?: ""
        itemView.findViewById<TextView>(R.id.tvTime).text = item.validTime ?: ""
        itemView.findViewById<TextView>(R.id.tvDiscountContent).text = discountSpannableStr
        itemView.findViewById<TextView>(R.id.tvCouponType).text = CouponType.getTypeText(couponType)

        // The card counts as exhausted when takeCount has reached quota. Quota 100 and takeCount
        // 100 gives the grey style with the tag showing, while takeCount 99 gives the yellow and
        // red style.
        if (item.quota <= item.takeCount) {
            itemView.findViewById<RelativeLayout>(R.id.rlCoupon).setBackgroundResource(R.mipmap.base_bg_discount_coupon_gray)
            itemView.findViewById<TextView>(R.id.tvCouponName).setTextColor(ContextCompat.getColor(this, R.color.text_666666))
            itemView.findViewById<TextView>(R.id.tvDiscountContent).setTextColor(ContextCompat.getColor(this, R.color.text_cccc))
            itemView.findViewById<TextView>(R.id.tvCouponType).setTextColor(ContextCompat.getColor(this, R.color.text_cccc))
            itemView.findViewById<ImageView>(R.id.ivTag).visibility = View.VISIBLE
        } else {
            itemView.findViewById<RelativeLayout>(R.id.rlCoupon).setBackgroundResource(R.mipmap.base_bg_discount_coupon_yellow)
            itemView.findViewById<TextView>(R.id.tvCouponName).setTextColor(ContextCompat.getColor(this, R.color.text_222222))
            itemView.findViewById<TextView>(R.id.tvDiscountContent)
                .setTextColor(ContextCompat.getColor(this, R.color.common_color_red_three))
            itemView.findViewById<TextView>(R.id.tvCouponType)
                .setTextColor(ContextCompat.getColor(this, R.color.common_color_red_three))
            itemView.findViewById<ImageView>(R.id.ivTag).visibility = View.GONE
        }

        // Cards are appended in couponList order.
        binding.llCoupons.addView(itemView)
    }

    override fun onDestroy() {
        // The isRegistered check means a screen that never registered does not call unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
