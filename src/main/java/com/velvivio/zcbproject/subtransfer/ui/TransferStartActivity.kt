/*
 * Runs the pet transfer form: the user enters the phone number of the receiving account, asks for
 * an SMS code, then submits the pet number, phone and code as a transfer application through the
 * police-point API. getCode and submit run the same phone checks before any request: the number is
 * not empty, matches the 11-digit pattern, and is not the logged-in user's own number. A
 * successful SMS request starts a one-second countdown on the shared RxjavaTimerUntil timer, which
 * counts down yzmCount and relabels the code button. onDestroy cancels that timer. ARouter
 * injection in initView must fill petNo before submit sends it.
 */
package com.velvivio.zcbproject.subtransfer.ui

import android.text.Html
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.model.RegisterCodeModel
import com.velvivio.lbpet.base.model.TransferApplyModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.subtransfer.SubTransferRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.subtransfer.R
import com.velvivio.zcbproject.subtransfer.databinding.TransferActivityTransferStartBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.RxjavaTimerUntil

class TransferStartActivity : CommBaseActivity() {
    private lateinit var binding: TransferActivityTransferStartBinding
    override fun getBindingView(): View {
        binding = TransferActivityTransferStartBinding.inflate(layoutInflater)
        return binding.root
    }
    @JvmField
    var petNo: String? = null

    /**
     * The countdown starts at 61 so the first tick shows "60 S". It is reset to 61 once it reaches
     * 0, ready for the next request.
     */
    private var yzmCount = 61
    override fun getLayoutId(): Int {
        return R.layout.transfer_activity_transfer_start
    }

    override fun initView() {
        // This must run before anything reads petNo, because it copies the intent extra into the
        // field.
        ARouter.getInstance().inject(this)

        binding.customTitleBar.setTitle("犬只过户")
        // The transfer description from the city config holds HTML markup, and fromHtml turns it
        // into styled text.
        binding.tvDesc.text = Html.fromHtml(LocalData.standardCityConfigDto.transferDesc)

        initListener()
    }

    private fun initListener(){
        binding.tvGetCode.clickWithTrigger {
            getCode()
        }
        binding.tvSumbit.clickWithTrigger {
            submit()
        }
    }


    private fun getCode(){
        if (binding.etPhone.text.toString().trim().isEmpty()) {
            ToastUtils.showToast("手机号不能为空")
            return
        }
        // The pattern accepts exactly 11 digits, with 1 first and 3 to 9 second. For example,
        // 13812345678 passes and 12812345678 fails.
        if (!Regex("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$").matches(
                binding.etPhone.text.toString().trim()
            )
        ) {
            ToastUtils.showToast("请输入正确的手机号码")
            return
        }

        if (binding.etPhone.text.toString().trim() == LocalData.loginUser.phone){
            ToastUtils.showToast("不能过户给当前使用用户")
            return
        }
        val reqDto = RegisterCodeModel()
        reqDto.phone = binding.etPhone.text.toString().trim()
        reqDto.useType = 10
        RestUtil.getPolicePointApi(this).sendSmsCode(reqDto,object : RestCallback<String>(){
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
            }

            override fun success(s: String?) {
                ToastUtils.toast("短信发送成功，请注意查收")
                // The countdown starts only after the server confirms the send. On error the
                // button keeps its current state.
                startCountTime()
            }
        })


    }

    //获取验证码倒计时
    private fun startCountTime() {
        RxjavaTimerUntil.get()
            .interval(1000, object : RxjavaTimerUntil.IRxNext {
                override fun doNext(number: Long) {
                    // Trace: the first tick takes 61 to 60, locks the button and shows "60 S".
                    // Ticks continue down to "1 S", and the next one reaches 0, which cancels the
                    // timer, unlocks the button and restores its label. The button is therefore
                    // locked from the first tick until about 60 seconds after the request
                    // succeeded.
                    yzmCount--
                    if (yzmCount == 0) {
                        RxjavaTimerUntil.get().cancel()
                        binding.tvGetCode.setClickable(true)
                        yzmCount = 61
                        binding.tvGetCode.text = "获取验证码"
                    } else {
                        binding.tvGetCode.setClickable(false)
                        binding.tvGetCode.text = "${yzmCount} S"
                    }
                }
            })
    }


    private fun submit(){
        if (binding.etPhone.text.toString().trim().isEmpty()) {
            ToastUtils.showToast("手机号不能为空")
            return
        }
        if (!Regex("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$").matches(
                binding.etPhone.text.toString().trim()
            )
        ) {
            ToastUtils.showToast("请输入正确的手机号码")
            return
        }

        if (binding.etPhone.text.toString().trim() == LocalData.loginUser.phone){
            ToastUtils.showToast("不能过户给当前使用用户")
            return
        }

        if (binding.etCode.text.toString().trim().isEmpty()){
            ToastUtils.showToast("验证码不能为空")
            return
        }
        val reqDto = TransferApplyModel()
        // This is null if the screen was opened without a petNo extra, and it is sent as is.
        reqDto.petNo =petNo
        reqDto.phone = binding.etPhone.text.toString().trim()
        reqDto.smsCode = binding.etCode.text.toString()

        RestUtil.getPolicePointApi(this).transferApply(reqDto,object : RestCallback<String>(){
            override fun success(s: String?) {
                // This activity finishes on success, so the success screen takes its place and
                // back navigation does not return to the filled form.
                SubTransferRouter.toTransferSubmitSuccessActivity(this@TransferStartActivity)
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
            }

        })
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // The timer comes from a shared accessor, so it is cancelled here to stop countdown ticks
        // from updating this activity's views after it is destroyed.
        RxjavaTimerUntil.get().cancel()
        super.onDestroy()
    }
}
