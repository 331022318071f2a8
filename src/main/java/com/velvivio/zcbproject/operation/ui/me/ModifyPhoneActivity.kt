/*
 * Lets a signed-in user change their phone number. The code button validates the typed number and
 * asks for an SMS code. The submit button validates the number and the code and sends both. A
 * successful change wipes the stored session and returns to the main screen. Both requests go
 * through RestUtil's point API, and their callbacks show and hide loading. A successful SMS send
 * starts a one-second countdown, and yzmCount is the state shared by the timer, the code button
 * and onDestroy.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.event.ChangeHomeTabEvent
import com.velvivio.zcbproject.eventbusmodel.EvsExitLoginModel
import com.velvivio.lbpet.base.model.ModifyPhoneModel
import com.velvivio.lbpet.base.model.RegisterCodeModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityModifyPhoneBinding
import com.velvivio.zcbproject.operation.ui.flutter.FlutterCallHandler
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.RxjavaTimerUntil
import de.greenrobot.event.EventBus

class ModifyPhoneActivity : CommBaseActivity() {
    /**
     * Assigned in getBindingView, so that call must have run before initView or initData touch the
     * binding.
     */
    private lateinit var binding: OperationActivityModifyPhoneBinding
    override fun getBindingView(): View {
        binding = OperationActivityModifyPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_modify_phone
    }

    override fun initView() {
        binding.customTitleBar.setTitleBold()
        binding.customTitleBar.setTitle("修改手机号码")
        binding.customTitleBar.setBack {
            finish()
        }
    }

    override fun initData() {
        binding.tvGetCode.setOnClickListener {
            getCode()
        }

        // The checks run in order, and the first one that fails shows its toast and ends the click
        // without sending anything.
        binding.tvSumbit.clickWithTrigger {
            if (binding.etPhone.text.toString().isEmpty()) {
                ToastUtils.showToast("手机号码不能为空")
                return@clickWithTrigger
            }
            // After trimming, accepts exactly 11 digits: a leading 1, a second digit from 3 to 9,
            // then nine more; 13912345678 passes, while 12912345678 fails at the second digit.
            if (!binding.etPhone.text.toString().trim().matches(Regex("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}\$"))) {
                ToastUtils.showToast("请输入正确的手机号码")
                return@clickWithTrigger
            }
            if (binding.etCode.text.toString().trim().isEmpty()) {
                ToastUtils.showToast("请输入验证码")
                return@clickWithTrigger
            }

            // Phone and code are trimmed before they are sent, so spaces typed around them never
            // reach the request.
            val model = ModifyPhoneModel()
            model.phone = binding.etPhone.text.toString().trim()
            model.code = binding.etCode.text.toString().trim()

            RestUtil.getZcbPointApi(this@ModifyPhoneActivity)
                .modifyPhone(model, object : RestCallback<String?>(){
                    override fun start() {
                        showLoading()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg)
                    }

                    // The response body is ignored, and any success goes straight to
                    // modifySuccessLogOut, which ends the local session.
                    override fun success(t: String?) {
                        modifySuccessLogOut()
                    }

                    override fun stop() {
                        stopLoading()
                    }
                })
        }
    }

    /**
     * Checks the number the same way as the submit path, then requests an SMS code. The countdown
     * is started only from success, so a failed send leaves the button usable.
     */
    private fun getCode() {
        val phone = binding.etPhone.text.toString()
        if (phone.trim().isEmpty()) {
            ToastUtils.showToast("修改手机号不能为空")
            return
        }
        if (!binding.etPhone.text.toString().trim().matches(Regex("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}\$"))) {
            ToastUtils.showToast("请输入正确的手机号码")
            return
        }

        val model = RegisterCodeModel()
        model.phone = binding.etPhone.text.toString().trim()
        // useType is always sent as the fixed value 8 from this screen.
        model.useType = 8
        RestUtil.getZcbPointApi(this)
            .sendSmsCode(model, object : RestCallback<String?>() {
                override fun start() {
                    showLoading()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: String?) {
                    ToastUtils.toast("短信发送成功，请注意查收")
                    startCountTime()
                }
            })
    }

    /**
     * Holds the seconds left plus one. It starts at 61, and the timer puts it back to 61 when a
     * countdown ends, so onDestroy treats any other value as a countdown in progress.
     */
    var yzmCount = 61
    /**
     * Each one-second tick decrements yzmCount: the first tick shows "60 S", and the 61st brings
     * it to 0, which cancels the timer, makes the button clickable again, restores its label and
     * resets yzmCount to 61 for the next send.
     */
    fun startCountTime() {
        RxjavaTimerUntil.get().interval(1000, object : RxjavaTimerUntil.IRxNext{
            override fun doNext(number: Long) {
                yzmCount--

                if (yzmCount == 0) {
                    RxjavaTimerUntil.get().cancel()
                    binding.tvGetCode.isClickable = true
                    yzmCount = 61
                    binding.tvGetCode.setText("获取验证码")
                } else {
                    binding.tvGetCode.isClickable = false
                    binding.tvGetCode.setText("${yzmCount} S")
                }

            }

        })

    }


    /**
     * Cancels a countdown that is still running, so ticks don't keep writing to the binding after
     * the activity is destroyed.
     */
    override fun onDestroy() {
        if (yzmCount != 61) {
            RxjavaTimerUntil.get().cancel()
        }
        super.onDestroy()
    }

    /**
     * Clears all shared preferences, then blanks the listed keys one by one. Resets the local and
     * Flutter login state, drops the saved registration model, switches the home tab, opens the
     * main route and last of all broadcasts EvsExitLoginModel.
     */
    fun modifySuccessLogOut() {
        ToastUtils.showToast("修改手机号码成功")
        ShareUtil.getInstance().cleanSharedPreference(applicationContext)
        ShareUtil.getInstance().save("user_all_info", "")
        ShareUtil.getInstance().save("user_id", "")
        ShareUtil.getInstance().save("pet_all_info", "")
        ShareUtil.getInstance().saveLong("new_msg_notice", 0L)
        ShareUtil.getInstance().save("user_auth_info", "")
        LocalData.clearLoginUser()
        FlutterCallHandler.setLogout() //flutter登录状态重置

        LocalData.setRegisterSubmitModel(null)

        // 退出登录，首页tab要变回“推荐”
        EventBus.getDefault().post(ChangeHomeTabEvent(ChangeHomeTabEvent.HOME_TAB_RECOMMEND))

        ARouter.getInstance().build("/app/zcb/main").navigation(this)
        EventBus.getDefault().post(EvsExitLoginModel())

    }

}
