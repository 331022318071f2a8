/*
 * Shows the page from the "url" extra in a WebView and asks the server for the order "orderNo", a
 * tag bought with insurance. The redeem-code block starts hidden and is shown only when the server
 * answers with usable details, filled with the redeem code and the QR image.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.text.TextUtils
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.WebviewDefaultSetting
import com.velvivio.lbpet.base.bean.RedeemcodePaySuccessBean
import com.velvivio.lbpet.base.model.OrderDetailModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityBuyWithWebviewLayoutBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 购买犬牌并投保，支付成功：犬牌兑换码和投保详情页
 */
class BuyCardWithInsureSccuessActivity : CommBaseActivity() {

    private lateinit var binding: OperationActivityBuyWithWebviewLayoutBinding

    override fun getBindingView(): View {
        binding = OperationActivityBuyWithWebviewLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_buy_with_webview_layout
    }

    override fun initView() {
        binding.titbar.setTitle("支付成功")
        // Hidden first so that an empty code block never shows before the order details arrive.
        binding.layoutData.visibility = View.GONE
        WebviewDefaultSetting.getInstance().toSetting(binding.webview)
        val url = intent.getStringExtra("url")
        // A missing or empty url loads nothing, and the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            binding.webview.loadUrl(url!!)
        }
    }

    override fun initData() {
        val model = OrderDetailModel()
        model.orderNo = intent.getStringExtra("orderNo")
        RestUtil.getZcbPointApi(this).RedeemcodePaySucess(model, object : RestCallback<RedeemcodePaySuccessBean?>() {
            override fun success(t: RedeemcodePaySuccessBean?) {
                // A null reply, or orderStatus 0, is treated as still being processed: a toast is
                // shown and the block stays hidden.
                if (t == null || t.orderStatus == 0) {
                    ToastUtils.showToast("支付正在后台受理")
                    return
                }
                binding.layoutData.visibility = View.VISIBLE
                binding.tvConversioncode.text = t.cardRedeemCode
                // The QR image is loaded from qrCodeUrl into imgCode through GlideUtils.
                GlideUtils.getInstances().loadNormalImg(this@BuyCardWithInsureSccuessActivity, binding.imgCode, t.qrCodeUrl)
            }
        })
    }
}
