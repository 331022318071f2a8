/*
 * Links a WeChat openId to a phone number by having the user request an SMS code and then submit
 * phone, code and openId for login. openId is filled in initView through ARouter injection, so it
 * must run before any register request reads it. The submit button starts disabled and is enabled
 * by the layout's get-code callback. A successful register response stores the user's phone, id,
 * city and full login data, posts two login events, routes to the main screen and closes this one.
 */
package com.velvivio.zcbproject.account.ui

import android.content.Intent
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.LoginDto
import com.velvivio.lbpet.base.dto.WxSendSmsDto
import com.velvivio.zcbproject.common.event.LoginSuccessEvent
import com.velvivio.zcbproject.common.event.LoginSuccessEvent2
import com.velvivio.lbpet.base.model.RegisterCodeModel
import com.velvivio.lbpet.base.model.WxChatRegisterModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.account.R
import com.velvivio.zcbproject.account.databinding.AccountUiPhoneBindWechatLayoutBinding
import com.velvivio.zcbproject.account.view.LoginBindUpdateGroupLayout
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.RxjavaTimerUntil
import de.greenrobot.event.EventBus

class BindWeChatActivity : CommBaseActivity(), LoginBindUpdateGroupLayout.YzmOnClickLisener, LoginBindUpdateGroupLayout.EditTwoTextChangeLisener {

    // Filled from the "openId" intent extra by BindWeChatActivity$$ARouter$$Autowired
    var openId: String = ""

    private lateinit var binding: AccountUiPhoneBindWechatLayoutBinding

    override fun getBindingView(): View {
        binding = AccountUiPhoneBindWechatLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.account_ui_phone_bind_wechat_layout
    }

    override fun initView() {
        // Fills openId from the intent extras, so this must come before any request that reads
        // openId.
        ARouter.getInstance().inject(this)
        binding.loginBindUpdateGroupLayout.setonYzmOnClickLisnener(this)
        binding.loginBindUpdateGroupLayout.setEditTwoTextChangeLisener(this)
        binding.loginBindUpdateGroupLayout.setSelectCityShow(8)
        // Keeps submit unusable until onYzmOnClick, so a register request cannot go out before a
        // code has been requested.
        binding.tvOk.isEnabled = false

        binding.customTitleBar.setBack{
            finish()
        }
        binding.customTitleBar.hideLine(View.GONE)
        binding.customTitleBar.setTitle("")
    }

    override fun initData() {
        // The code field is checked before the phone field, so with both empty only the code
        // prompt is shown.
        binding.tvOk.clickWithTrigger {
            if (binding.loginBindUpdateGroupLayout.getInputTwo().isEmpty()) {
                ToastUtils.showToast("请输入验证码")
            }
            else {
                if (binding.loginBindUpdateGroupLayout.getInputOne().isEmpty()) {
                    ToastUtils.showToast("请输入手机号码")
                }
                else {
                    // Only a getSelectCityShow of exactly 0 sends cityId 0; any other value,
                    // including the 8 set in initView and after a code is sent, sends -1.
                    if (binding.loginBindUpdateGroupLayout.getSelectCityShow() == 0) {
                        WeChatRegister(0)
                    }
                    else {
                        WeChatRegister(-1)
                    }
                }
            }
        }
    }

    /**
     * Reads phone and code from the layout at call time; the outcome is handled only in the
     * callback, and error just shows the server message.
     */
    fun WeChatRegister(cityId: Int) {
        val model = WxChatRegisterModel()
        model.openId = openId
        model.phone = binding.loginBindUpdateGroupLayout.getInputOne()
        model.code = binding.loginBindUpdateGroupLayout.getInputTwo()
        model.cityId = cityId
        RestUtil.getZcbPointApi(this).WeChatRegister(model, object : RestCallback<LoginDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }

            override fun success(loginDto: LoginDto?) {
                // A null body ends here, with nothing stored and no navigation; the loading state
                // is still cleared through stop().
                if (loginDto == null) return
                MobclickAgent.onProfileSignIn(loginDto.userInfo.phone)
                ShareUtil.getInstance().save("user_phone", loginDto.userInfo.phone)
                ShareUtil.getInstance().saveLong("userId", loginDto.userInfo.userId)
                ShareUtil.getInstance().saveInt("current_city_id", loginDto.userInfo.cityId)
                // Every value is saved before the events are posted and before navigation, so it
                // is in place by the time those steps run.
                LocalData.setLoginUser(loginDto)
                EventBus.getDefault().post(LoginSuccessEvent())
                EventBus.getDefault().post(LoginSuccessEvent2())
                ARouter.getInstance().build("/app/zcb/main").navigation()
                // Closes this screen after routing to the main screen.
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onYzmOnClick() {
        getCode()
        // Enables submit as soon as the request starts, not on success, so it stays enabled even
        // if sending the code fails.
        binding.tvOk.isEnabled = true
    }

    fun getCode() {
        val model = RegisterCodeModel()
        // The phone is not checked here, so an empty field is sent as is.
        model.phone = binding.loginBindUpdateGroupLayout.getInputOne()
        model.useType = 5// 绑定微信
        RestUtil.getZcbPointApi(this).sendWxSmsCode(model, object : RestCallback<WxSendSmsDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(s: WxSendSmsDto) {
                ToastUtils.toast("短信发送成功，请注意查收")
                // The countdown starts only after the server accepts the request.
                binding.loginBindUpdateGroupLayout.startCountTime()
                binding.loginBindUpdateGroupLayout.setSelectCityShow(8)
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                // Makes the get-code control usable again so the user can retry after a failed
                // send.
                binding.loginBindUpdateGroupLayout.seTvgetYzmEnable(true)
                ToastUtils.toast(errorMsg)
            }
        })
    }

    override fun onTextChanged() {
        // Changes only the background when either field is empty; whether tvOk is enabled is not
        // touched here.
        if (binding.loginBindUpdateGroupLayout.getInputOne().isEmpty() || binding.loginBindUpdateGroupLayout.getInputTwo().isEmpty()) {
            binding.tvOk.setBackgroundResource(R.drawable.common_shape_25dp_fd5167_bg_no_transparency_30)
        }
        else {
            binding.tvOk.setBackgroundResource(R.drawable.common_shape_25dp_fd5167_bg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer returned by RxjavaTimerUntil.get() so it does not keep running after
        // the screen is gone.
        RxjavaTimerUntil.get().cancel()
    }


}
