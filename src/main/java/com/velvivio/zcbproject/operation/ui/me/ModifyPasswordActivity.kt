/*
 * Changes the login password in one of two modes, chosen by the "code" intent extra. With no code,
 * the user enters the old and new passwords and modifyPassword is called. With a code, the
 * old-password field is hidden, and updatePassword is called with the stored phone, the code and
 * the new password. Both paths finish in modifySuccessLogOut, which wipes the stored login state,
 * signals logout to the Flutter side and routes back to the main screen.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.text.TextUtils
import android.view.View

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.event.ChangeHomeTabEvent
import com.velvivio.zcbproject.eventbusmodel.EvsExitLoginModel
import com.velvivio.lbpet.base.model.ModifyPwdModel
import com.velvivio.lbpet.base.model.ModifyPwdNewModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.FlutterSPUtil
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityModifyPasswordBinding
import com.velvivio.zcbproject.operation.ui.flutter.FlutterCallHandler
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus

/**
 * 修改原密码
 */
class ModifyPasswordActivity : CommBaseActivity() {
    /**
     * An empty value selects the old-password mode; any other value is sent to updatePassword as
     * the verification code.
     */
    var code = ""
    private lateinit var binding: OperationActivityModifyPasswordBinding
    override fun getBindingView(): View {
        binding = OperationActivityModifyPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_modify_password
    }

    override fun initView() {
        binding.customTitleBar.setBack {
            finish()
        }
        binding.customTitleBar.setTitle("修改密码")
        binding.customTitleBar.setTitleBold()
        code = intent.getStringExtra("code") ?: ""
        LogUtil.e("李明 --code   " + code)

        if (code.isEmpty()) {
            binding.etOldPwd.visibility = View.VISIBLE// 旧密码
        } else {
            binding.etOldPwd.visibility = View.GONE//旧密码
        }
    }

    override fun initData() {
        // pho holds the text from etOldPwd and oldPwd holds the text from etNewPwd. Both
        // new-password entries are trimmed and must match before changePwd runs.
        binding.tvSumbit.clickWithTrigger { // 修改登录密码
            val pho = binding.etOldPwd.text.toString().trim()
            val oldPwd = binding.etNewPwd.text.toString().trim()
            val againtPwd = binding.etNewPwdAgin.text.toString().trim()
            if (oldPwd != againtPwd) {
                ToastUtils.toast("新密码两次输入不一致")
                return@clickWithTrigger
            }
            changePwd(oldPwd, pho)
        }
    }


    /**
     * pwd is the new password and oldPwd is the old one, which is empty when the old-password
     * field is hidden.
     */
    private fun changePwd(pwd: String, oldPwd: String) {
        if (code.isEmpty()) {
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.toast("新密码不能为空")
                return
            }
            if (code.isEmpty()) {
                if (TextUtils.isEmpty(oldPwd)) {
                    ToastUtils.toast("旧密码不能为空")
                    return
                }
            }
            // Only the old password's length is checked here. For example, a 7-character old
            // password gets the "not less than 8" toast, and so does one over 20 characters.
            if (oldPwd.isNotEmpty() && oldPwd.length in 8..20) {
                // A new password identical to the old one is rejected before any request is made.
                if (oldPwd != pwd) {
                    val model = ModifyPwdModel()
                    model.oldPassword = oldPwd
                    model.password = pwd
                    RestUtil.getZcbPointApi(this).modifyPassword(
                        model,
                        object : RestCallback<String>() {
                            // start and stop bracket the request, so the loading indicator is
                            // hidden whether the call succeeds or fails.
                            override fun start() {
                                showLoading()
                            }
                            override fun error(code: String, errorMsg: String) {
                                ToastUtils.showToast(errorMsg)
                            }
                            override fun stop() {
                                stopLoading()
                            }
                            //修改密码成功回到登录页重新登录
                            override fun success(t: String) {
                                modifySuccessLogOut()
                            }
                        })
                } else {
                    ToastUtils.toast("新密码和旧密码一样")
                }
            } else {
                ToastUtils.toast("旧密码不能少于8位")
            }

        } else {
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.toast("新密码不能为空")
                return
            }
            // For example, 7 or 21 characters are rejected, while 8 and 20 are accepted.
            if (pwd.length > 20 || pwd.length < 8) {
                ToastUtils.toast("新密码限制在8-20位 ")
                return
            }
            val model = ModifyPwdNewModel()
            // The phone number comes from the "user_phone" key shared with the Flutter side, and
            // an empty string is used when it is missing.
            model.phone = FlutterSPUtil.getString(this, "user_phone") ?: ""
            model.code = code
            model.password = pwd
            RestUtil.getZcbPointApi(this).updatePassword(
                model,
                object : RestCallback<String>() {
                    override fun error(code: String, errorMsg: String) {
                        super.error(code, errorMsg)
                        ToastUtils.showToast(errorMsg)
                    }

                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(t: String) {
                        modifySuccessLogOut()
                    }
                })
        }
    }
    /**
     * Runs after either kind of password change succeeds, so the user must log in again with the
     * new password.
     */
    fun modifySuccessLogOut() {
        ToastUtils.showToast("修改密码成功")
        // After the shared preferences are cleared, the user, pet, auth and notice keys are also
        // explicitly reset to empty values.
        ShareUtil.getInstance().cleanSharedPreference(applicationContext)
        ShareUtil.getInstance().save("user_all_info", "")
        ShareUtil.getInstance().save("user_id", "")
        ShareUtil.getInstance().save("pet_all_info", "")
        ShareUtil.getInstance().saveLong("new_msg_notice", 0L)
        ShareUtil.getInstance().save("user_auth_info", "")
        LocalData.clearLoginUser()
        LocalData.setRegisterSubmitModel(null)
        // Logout is reported to the Flutter side before the home tab is reset to the recommend
        // tab.
        FlutterCallHandler.setLogout()
        EventBus.getDefault().post(ChangeHomeTabEvent(ChangeHomeTabEvent.HOME_TAB_RECOMMEND))
        // The main route is opened first, and then EvsExitLoginModel is posted for the subscribers
        // that handle leaving the logged-in state.
        ARouter.getInstance().build("/app/zcb/main").navigation(this)
        EventBus.getDefault().post(EvsExitLoginModel())
        LogUtil.e("lm -- 退到登录执行几次")
    }
}
