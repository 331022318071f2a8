/*
 * Collects a recipient's name, phone and address for a gift exchange and submits them. initView
 * reads the sku id, count and condition value from the launching intent, then wires the submit
 * button. Validation checks the fields in order and shows a toast only for the first empty one. On
 * success the screen posts ExchangeGiftSuccessEvent with count times exchangeCondition, hides the
 * keyboard and finishes. On error it shows the returned message, clears the loading state and
 * stays open so the user can retry.
 */
package com.velvivio.zcbproject.operation.ui.game

import android.content.Context
import android.view.View

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.event.ExchangeGiftSuccessEvent
import com.velvivio.lbpet.base.model.ExchangeGiftModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityIvyRecipientInfoBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.InputTools

import de.greenrobot.event.EventBus

class IvyRecipientInfoActivity : CommBaseActivity() {
    lateinit var binding: OperationActivityIvyRecipientInfoBinding
    var count = 0
    private var id = 0
    var exchangeCondition = 0
    private lateinit var mContext: Context
    override fun getBindingView(): View {
        binding = OperationActivityIvyRecipientInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_ivy_recipient_info
    }

    override fun initView() {
        mContext = this
        binding.titleBar.setTitle("收件人信息")
        // Missing extras default to 0, so a launch without "id" submits sku id 0, and a missing
        // count or condition makes the posted total 0.
        id = intent.getIntExtra("id", 0)
        count = intent.getIntExtra("key_count", 0)
        exchangeCondition = intent.getIntExtra("key_condition", 0)
        binding.tvSubmit.clickWithTrigger(2000) {
            // Each field is trimmed before the check, so input made only of spaces counts as empty
            // and triggers the toast.
            if (binding.etRecipient.text.toString().trim().isEmpty()) {
                ToastUtils.showToast("请输入收件人")
            } else if (binding.etPhone.text.toString().trim().isEmpty()) {
                ToastUtils.showToast("请输入电话")
            } else if (binding.etAddress.text.toString().trim().isEmpty()) {
                ToastUtils.showToast("请输入地址")
            } else {
                val model = ExchangeGiftModel()
                model.setSkuId(id)
                model.count = count
                model.recipient = binding.etRecipient.text.toString().trim()
                model.phone = binding.etPhone.text.toString().trim()
                model.address = binding.etAddress.text.toString().trim()
                // Loading is shown before the request, and each of the two callbacks stops it.
                showLoading()
                RestUtil.getZcbPointApi(mContext)
                    .ivyExchangeGift(model, object : RestCallback<String>() {
                        override fun success(t: String?) {
                            stopLoading()
                            ToastUtils.showToast("礼物兑换成功，客服会在两个工作日内及时与您联系")
                            // The event carries the product of the two values; for example, 3
                            // items with a condition of 20 post 60 to subscribers on the default
                            // bus.
                            EventBus.getDefault().post(ExchangeGiftSuccessEvent(count * exchangeCondition))
                            InputTools.HideKeyboard(binding.etAddress)
                            finish()
                        }

                        override fun error(code: String?, errorMsg: String?) {
                            super.error(code, errorMsg)
                            ToastUtils.showToast(errorMsg)
                            stopLoading()
                        }
                    })
            }
        }
    }

    override fun initData() {

    }
}
