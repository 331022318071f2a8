/*
 * Runs a two-stage password change on one screen: the user first proves identity with a phone
 * number and SMS code, then types a new password twice. The same LoginBindUpdateGroupLayout
 * supplies both inputs in each stage, and loginType decides whether submit calls checkCode or
 * updatePassword. When checkCode succeeds it stores the phone and code in fields, switches the
 * layout to password mode and sets loginType to 1, so the next submit sends those stored values
 * with the new password. Submit stays enabled only while both inputs are non-empty.
 */
package com.velvivio.zcbproject.account.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.model.ModifyCheckCodeModel
import com.velvivio.lbpet.base.model.ModifyPwdNewModel
import com.velvivio.lbpet.base.model.RegisterCodeModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.account.R
import com.velvivio.zcbproject.account.databinding.AccountUiPhoneUpdatePasswordLayoutBinding
import com.velvivio.zcbproject.account.view.LoginBindUpdateGroupLayout
import com.velvivio.zcj_common_libs.utils.RxjavaTimerUntil

class UpdatePasswordActivity : CommBaseActivity(), LoginBindUpdateGroupLayout.YzmOnClickLisener,
    LoginBindUpdateGroupLayout.EditTwoTextChangeLisener {
    private lateinit var binding: AccountUiPhoneUpdatePasswordLayoutBinding
    /**
     * Each submit compares this with LoginBindUpdateGroupLayout.type_yzmLogin. It becomes 1 only
     * after the code check passes, which sends later submits to updatePassword.
     */
    var loginType = 0

    /**
     * These stay empty until checkCode succeeds. updatePassword must use them because by then the
     * layout's inputs hold the passwords, not the phone and code.
     */
    var phone = ""
    var code = ""

    override fun getBindingView(): View? {
        binding = AccountUiPhoneUpdatePasswordLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.account_ui_phone_update_password_layout

    override fun initView() {
        binding.customTitleBar.setTitle("")
        binding.customTitleBar.hideLine(View.GONE)
        binding.customTitleBar.setBack(View.OnClickListener { finish() })
        binding.loginBindUpdateGroupLayout.setonYzmOnClickLisnener(this)
        binding.loginBindUpdateGroupLayout.settvLoginLabel("为了保障账号安全，需要先验证身份")
        binding.loginBindUpdateGroupLayout.setEditTwoTextChangeLisener(this)
    }

    override fun initData() {
        // The route is chosen at click time, not at setup, so this one listener serves both
        // stages.
        binding.tvSumbit.setOnClickListener {
            if (loginType == LoginBindUpdateGroupLayout.type_yzmLogin) {
                checkCode()
            } else {
                updatePassword()
            }
        }
    }

    fun updatePassword() {
        // Only the first entry's length is checked. For example, 7 or 21 characters are rejected,
        // while 8 or 20 pass. The second entry only has to match it.
        if (binding.loginBindUpdateGroupLayout.getInputOne().length > 20
            || binding.loginBindUpdateGroupLayout.getInputOne().length < 8
        ) {
            ToastUtils.toast("请输入8-20位密码")
            return
        }
        val inputOne: String = binding.loginBindUpdateGroupLayout.getInputOne()
        val inputTwo: String = binding.loginBindUpdateGroupLayout.getInputTwo()
        if (inputOne != inputTwo) {
            ToastUtils.toast("两次输入密码不一致")
            return
        }
        val model = ModifyPwdNewModel()
        model.phone = phone
        // At this point the two inputs are equal, so reading either one gives the same password.
        model.setPassword(binding.loginBindUpdateGroupLayout.getInputTwo())
        model.code = code
        RestUtil.getZcbPointApi(this)
            .updatePassword(model, object : RestCallback<String?>() {
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.showToast(errorMsg)
                }

                override fun success(t: String?) {
                    // The screen closes only on success. On error it shows a toast and stays in
                    // the password stage so the user can retry.
                    finish()
                }

                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }
            })
    }

    //更改密码时获取短信验证码
    fun getCode_2() {
        val model = RegisterCodeModel()
        // In the first stage, input one holds the phone number.
        model.phone = binding.loginBindUpdateGroupLayout.getInputOne()
        // checkCode sends the same useType 6, so the send request and the check request refer to
        // the same kind of code.
        model.useType = 6
        RestUtil.getZcbPointApi(this)
            .sendSmsCode(model, object : RestCallback<String>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(s: String) {
                    ToastUtils.toast("短信发送成功，请注意查收")
                    // The countdown starts only after the server accepts the request. The error
                    // path below re-enables the get-code control so the user can ask again.
                    binding.loginBindUpdateGroupLayout.startCountTime()
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    binding.loginBindUpdateGroupLayout.seTvgetYzmEnable(true)
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    fun checkCode() {
        // Only emptiness is checked here; whether the code is correct is left to the server.
        if (binding.loginBindUpdateGroupLayout.getInputTwo().length == 0) {
            ToastUtils.toast("请输入正确的验证码")
            return
        }
        val model = ModifyCheckCodeModel()
        model.phone = binding.loginBindUpdateGroupLayout.getInputOne()
        model.setCode(binding.loginBindUpdateGroupLayout.getInputTwo())
        model.useType = 6
        RestUtil.getZcbPointApi(this)
            .checkUpdateCode(model, object : RestCallback<String?>() {
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.showToast(errorMsg)
                }

                override fun success(t: String?) {
                    // The server answers with a string. Only exactly "true" moves to the next
                    // stage, and any other non-empty value shows an error. A null or empty result
                    // does nothing visible.
                    if (StringUtils.isNotEmpty(t)) {
                        if (t.equals("true")) {
                            // The inputs must be read before clearCurrentEditDatas wipes them.
                            phone = binding.loginBindUpdateGroupLayout.getInputOne()
                            code = binding.loginBindUpdateGroupLayout.getInputTwo()
                            loginType = 1
                            binding.loginBindUpdateGroupLayout.clearCurrentEditDatas()
                            binding.loginBindUpdateGroupLayout.LoginType(LoginBindUpdateGroupLayout.type_setPassword)
                            binding.loginBindUpdateGroupLayout.settvLoginLabel("新密码可以为您的账号安全保驾护航~")
                        } else {
                            ToastUtils.showToast("验证码错误")
                        }
                    }
                }
            })
    }

    override fun onYzmOnClick() {
        getCode_2()
    }

    override fun onTextChanged() {
        // The same rule applies in both stages: phone and code, or password and confirmation.
        if (binding.loginBindUpdateGroupLayout.getInputOne().length != 0
            && binding.loginBindUpdateGroupLayout.getInputTwo().length != 0
        ) {
            binding.tvSumbit.isEnabled = true
            binding.tvSumbit.setBackgroundResource(R.drawable.common_shape_25dp_fd5167_bg)
        } else {
            binding.tvSumbit.setBackgroundResource(R.drawable.common_shape_25dp_fd5167_bg_no_transparency_30)
            binding.tvSumbit.isEnabled = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer from RxjavaTimerUntil.get() as the screen is destroyed.
        RxjavaTimerUntil.get().cancel()
    }
}
