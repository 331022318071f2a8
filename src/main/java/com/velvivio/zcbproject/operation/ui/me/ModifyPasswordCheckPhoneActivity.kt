/*
 * Asks the user to verify the stored account phone, either by a 6-digit SMS code or by typing that
 * phone number and the login password, before routing on. The intent "type" picks the flow: 1
 * leads to the change-phone screen, and any other value leads to the change-password screen. In
 * each flow, tvGetCode requests an SMS through sendSmsCode and starts a shared countdown, and
 * tvSumbit checks the input. The check goes through checkUpdateCode in code mode or checkPassword
 * in password mode. checkPhoneType, flipped by tvSwitch, decides which check runs and what etPhone
 * holds.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.text.InputFilter
import android.text.InputType
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.model.ModifyCheckCodeModel
import com.velvivio.lbpet.base.model.RegisterCodeModel
import com.velvivio.lbpet.base.model.UpdatePwdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.FlutterSPUtil
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityModifyPasswordCheckPhoneBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.RxjavaTimerUntil

/**
 * initView must run after binding is assigned, because it injects type and then reads it to set up
 * the title bar and input toggling. initData wires the two buttons that dispatch on type.
 */
class ModifyPasswordCheckPhoneActivity : CommBaseActivity() {

    // Filled from the "type" intent extra by ModifyPasswordCheckPhoneActivity$$ARouter$$Autowired
    @JvmField
    var type: Int = 0

    /**
     * When false, the screen is in SMS-code mode, which is the initial state. When true, it is in
     * phone-plus-password mode. Only the tvSwitch listener changes this value.
     */
    var checkPhoneType = false
    /**
     * Holds the seconds left in the resend countdown. It starts at 61 because each tick decrements
     * before displaying, so the first label shown is "60 S". It is reset to 61 when the count
     * reaches 0.
     */
    var yzmCount = 61
    /**
     * Holds the stored "user_phone" as read in initView, or "" if none is stored. Only
     * getModifyPhoneCode sends to this cached copy; the other requests re-read storage.
     */
    var cachePhone: String = ""

    override fun getBindingView(): View {
        return OperationActivityModifyPasswordCheckPhoneBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_modify_password_check_phone
    }

    override fun initView() {
        // This must come first so that type holds the intent value before the title branches below
        // read it.
        ARouter.getInstance().inject(this)
        binding.customTitleBar.setTitleBold()
        // Type 1 is the change-phone flow. Any value other than 1 or 2 sets no title here.
        if (type == 1) {
            binding.customTitleBar.setTitle("验证身份")
        } else if (type == 2) {
            binding.customTitleBar.setTitle("设置密码")
        }
        cachePhone = FlutterSPUtil.getString(this, "user_phone") ?: ""
        val stringBuffer = StringBuffer(cachePhone)
        if (stringBuffer.toString().isEmpty()) {
            binding.tvphone.text = stringBuffer.toString()
        } else {
            // This masks characters 4 to 7, so "13812345678" is shown as "1381****5678".
            binding.tvphone.text = stringBuffer.replace(4, 8, "****").toString()
        }
        binding.customTitleBar.setBack {
            finish()
        }
        binding.tvSwitch.setOnClickListener {
            // etPhone is reused for both the SMS code and the phone number, so the old entry is
            // cleared on every switch.
            binding.etPhone.setText("")
            // Switching back to code mode limits etPhone to 6 characters, hides the password field
            // and shows the get-code row.
            if (checkPhoneType) {
                binding.etPhone.filters = arrayOf(InputFilter.LengthFilter(6))
                binding.etPhone.hint = "请输入验证码"
                binding.etPwd.visibility = View.GONE
                binding.tvSwitch.text = "登录密码验证"
                binding.llCode.visibility = View.VISIBLE
                checkPhoneType = false
            } else {
                // Switching to password mode shows etPwd, hides the code row and makes etPhone a
                // numeric phone field capped at 11 digits.
                binding.etPwd.visibility = View.VISIBLE
                binding.llCode.visibility = View.GONE
                checkPhoneType = true
                binding.etPhone.hint = "请输入手机号"
                binding.etPhone.inputType = InputType.TYPE_CLASS_NUMBER
                binding.tvSwitch.text = "验证码验证"
                binding.etPhone.filters = arrayOf(InputFilter.LengthFilter(11))
            }
        }
    }

    /**
     * Requests an SMS code for the change-phone flow with useType 7, sent to cachePhone. Only a
     * successful send starts the countdown.
     */
    private fun getModifyPhoneCode() {
        //获取验证码
        val model = RegisterCodeModel()
        model.phone = cachePhone //获取本地存储的用户手机号
        model.useType = 7
        RestUtil.getZcbPointApi(this)
            .sendSmsCode(model, object : RestCallback<String>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }

                override fun success(t: String?) {
                    ToastUtils.toast("短信发送成功，请注意查收")
                    startCountTime()
                }
            })
    }


    /**
     * Runs the change-phone verification. In password mode it validates locally before calling
     * checkPassword. In code mode it sends the code to checkUpdateCode with useType 7.
     */
    private fun modifyPhoneCodeCheck() {
        //修改手机号的下一步
        if (checkPhoneType) {
            //密码方式
            val phone = binding.etPhone.text.toString().trim()
            val pwd = binding.etPwd.text.toString().trim()
            val model = UpdatePwdModel()
            model.phone = phone
            model.password = pwd
            // The regex requires 11 digits that start with 1 followed by a digit from 3 to 9. For
            // example, "13912345678" passes, while "12912345678" and a 10-digit number fail.
            val checkPhone = "^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$".toRegex()
            if (!checkPhone.matches(phone)) {
                ToastUtils.toast("请输入正确的手机号")
                return
            }

            // The typed number must equal the stored "user_phone". If nothing is stored, the
            // result is null, which never equals the typed text, so the check is rejected.
            if(FlutterSPUtil.getString(this, "user_phone")!=phone){
                ToastUtils.toast("手机号错误")
                return
            }

            if (pwd.isEmpty()) {
                ToastUtils.toast("请输入密码")
                return
            }

            RestUtil.getZcbPointApi(this)
                .checkPassword(model, object : RestCallback<String>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg)
                    }

                    // Any success response routes on, whatever its body contains.
                    override fun success(t: String?) {
                        OperationRouter.toModifyPhoneActivity(this@ModifyPasswordCheckPhoneActivity)
                    }
                })

        } else {
            //验证码方式
            val yzmCode = binding.etPhone.text.toString().trim()
            if (yzmCode.isEmpty()) {
                ToastUtils.toast("请输入正确的验证码")
                return
            }
            val model = ModifyCheckCodeModel()
            model.phone = FlutterSPUtil.getString(this, "user_phone").orEmpty()
            model.code = yzmCode
            model.useType = 7
            RestUtil.getZcbPointApi(this)
                .checkUpdateCode(model, object : RestCallback<String>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg)
                    }

                    override fun success(t: String?) {
                        // A null or empty body ends the callback silently. Only the exact text
                        // "true" proceeds, and any other text is reported as a wrong code.
                        if (!StringUtils.isNotEmpty(t)) {
                            return
                        }

                        if (t == "true") {
                            OperationRouter.toModifyPhoneActivity(this@ModifyPasswordCheckPhoneActivity)
                            finish()
                        } else {
                            ToastUtils.showToast("验证码错误")
                        }

                    }
                })

        }


    }

    /**
     * Requests an SMS code for the change-password flow with useType 6. It reads the phone from
     * storage each time, using "" if none is stored.
     */
    fun getModifyPwdCode() {
        //获取验证码
        val model = RegisterCodeModel()
        model.phone = FlutterSPUtil.getString(this, "user_phone").orEmpty()
        model.useType = 6
        RestUtil.getZcbPointApi(this)
            .sendSmsCode(model, object : RestCallback<String>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    // Making tvGetCode clickable again lets the user retry after a failed send.
                    binding.tvGetCode.isClickable = true
                    ToastUtils.toast(errorMsg)
                }

                override fun success(s: String) {
                    ToastUtils.toast("短信发送成功，请注意查收")
                    startCountTime()
                }
            })
    }

    /**
     * Follows the same steps as modifyPhoneCodeCheck, but uses useType 6 and routes to the
     * change-password screen.
     */
    fun modifyPwdCodeCheck() {
        if (checkPhoneType) {

            val phone = binding.etPhone.text.toString().trim()
            val pwd = binding.etPwd.text.toString().trim()
            val model = UpdatePwdModel()
            model.phone = phone
            model.password = pwd
            val checkPhone = "^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$".toRegex()
            if (!checkPhone.matches(phone)) {
                ToastUtils.toast("请输入正确的手机号")
                return
            }

            if(FlutterSPUtil.getString(this, "user_phone")!=phone){
                ToastUtils.toast("手机号错误")
                return
            }

            if (pwd.isEmpty()) {
                ToastUtils.toast("请输入密码")
                return
            }

            RestUtil.getZcbPointApi(this)
                .checkPassword(model, object : RestCallback<String>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg)
                    }

                    override fun success(t: String?) {
                        OperationRouter.toModifyPwdActivity(this@ModifyPasswordCheckPhoneActivity)
                    }
                })

        } else {
            val yzmCode = binding.etPhone.text.toString().trim()
            if (yzmCode.isEmpty()) {
                ToastUtils.toast("请输入正确的验证码")
                return
            }
            //校验验证码是否一致
            val model = ModifyCheckCodeModel()
            model.phone = FlutterSPUtil.getString(this, "user_phone").orEmpty()
            model.code = yzmCode
            model.useType = 6
            RestUtil.getZcbPointApi(this)
                .checkUpdateCode(model, object : RestCallback<String>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg)
                    }

                    override fun success(t: String?) {
                        if (!StringUtils.isNotEmpty(t)) {
                            return
                        }

                        if (t == "true") {
                            // The verified code is passed on to the change-password screen along
                            // with the navigation.
                            OperationRouter.toModifyPwdActivity(
                                this@ModifyPasswordCheckPhoneActivity,
                                yzmCode
                            )
                            finish()
                        } else {
                            ToastUtils.showToast("验证码错误")
                        }

                    }

                    override fun stop() {
                        stopLoading()
                    }
                })
        }

    }

    /**
     * Both buttons dispatch on type, so 1 runs the change-phone methods and every other value runs
     * the change-password methods.
     */
    override fun initData() {
        binding.tvSumbit.setOnClickListener {
            if (type == 1) {
                modifyPhoneCodeCheck()
            } else {
                modifyPwdCodeCheck()
            }
        }
        binding.tvGetCode.clickWithTrigger {
            if (type == 1) {
                getModifyPhoneCode()
            } else {
                getModifyPwdCode()
            }
        }
    }

    /**
     * Ticks every 1000 ms and disables tvGetCode while showing the remaining seconds. For example,
     * 61 becomes 60 and "60 S" is shown. On the tick that reaches 0, it cancels the timer,
     * re-enables the button, restores its label and resets the count to 61 for the next send.
     */
    fun startCountTime() {
        RxjavaTimerUntil.get().interval(1000, object : RxjavaTimerUntil.IRxNext {
            override fun doNext(number: Long) {
                yzmCount--
                if (yzmCount == 0) {
                    RxjavaTimerUntil.get().cancel()
                    binding.tvGetCode.isClickable = true
                    yzmCount = 61
                    binding.tvGetCode.text = "获取验证码"
                } else {
                    binding.tvGetCode.isClickable = false
                    binding.tvGetCode.text = yzmCount.toString() + " S"
                }
            }
        })
    }

    /**
     * This is assigned in getBindingView, and every view access in this class depends on that
     * assignment having happened first.
     */
    private lateinit var binding: OperationActivityModifyPasswordCheckPhoneBinding

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops pending ticks from updating tvGetCode after the activity is gone.
        RxjavaTimerUntil.get().cancel()
    }
}
