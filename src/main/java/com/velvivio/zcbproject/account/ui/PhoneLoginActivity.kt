/*
 * Drives a phone login screen that offers password, SMS-code and WeChat sign-in over one shared
 * two-field input group. The two mode links set loginType, and the login button dispatches on it
 * to loginMethod or loginSmsMethod. Each of these checks the inputs and the agreement checkbox,
 * sends an HTTP Basic header, and hands any returned LoginDto to setLoginSuccessAfter. WeChat
 * sign-in is split in two: the icon click sends an authorization request through the IWXAPI, and
 * onResume later reads the returned code from CommBaseApplication and passes it to weChatLogin.
 * setLoginSuccessAfter stores the user and posts two login events, then either finishes or opens
 * WeChat binding.
 */
package com.velvivio.zcbproject.account.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.dto.LoginDto
import com.velvivio.zcbproject.common.event.LoginSuccessEvent
import com.velvivio.zcbproject.common.event.LoginSuccessEvent2
import com.velvivio.lbpet.base.model.RegisterCodeModel
import com.velvivio.lbpet.base.model.WeChatLoginModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.account.R
import com.velvivio.zcbproject.account.databinding.AccountUiPhoneLoginLayoutBinding
import com.velvivio.zcbproject.account.view.LoginBindUpdateGroupLayout
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.RxjavaTimerUntil
import com.velvivio.zcj_common_libs.utils.WxChatUtil
import de.greenrobot.event.EventBus

/**
 * The activity is the listener for the input group's code button and for its text changes; both
 * are registered in initView.
 */
class PhoneLoginActivity : CommBaseActivity(), LoginBindUpdateGroupLayout.YzmOnClickLisener,
    LoginBindUpdateGroupLayout.EditTwoTextChangeLisener {

    private lateinit var binding: AccountUiPhoneLoginLayoutBinding
    lateinit var mContext: Context
    /**
     * Starts in password mode, which matches the setTextSpannerStyle(0) call in initView; the mode
     * links in initData reassign it.
     */
    var loginType = LoginBindUpdateGroupLayout.type_passwordLogin
    /**
     * Null until initView creates it, and used only by the WeChat button.
     */
    private var api: IWXAPI? = null
    /**
     * Agreement checkbox state, flipped by ivRule. The WeChat, SMS and password logins all stop
     * with a toast while it is false, but getCode does not check it.
     */
    var isSelectRule = false

    override fun getBindingView(): View? {
        // binding is lateinit and assigned only here, so any access before this runs throws
        // UninitializedPropertyAccessException.
        binding = AccountUiPhoneLoginLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.account_ui_phone_login_layout
    }

    override fun initView() {
        // mContext must be set before the setTextSpannerStyle call below, because the span click
        // and draw callbacks read it.
        mContext = this
        binding.customTitleBar.setTitle("")
        binding.customTitleBar.hideLine(View.GONE)
        binding.customTitleBar.setBack { finish() }
        binding.loginBindUpdateGroupLayout.setonYzmOnClickLisnener(this)
        binding.loginBindUpdateGroupLayout.setEditTwoTextChangeLisener(this)
        api = WXAPIFactory.createWXAPI(
            this,
            WxChatUtil.WX_LOGIN_APP_ID
        )
        // Each tap flips the flag and swaps the checkbox icon to match the new state.
        binding.ivRule.setOnClickListener {
            if (isSelectRule) {
                isSelectRule = false
                binding.ivRule.setImageResource(R.mipmap.base_icon_login_unchecked)
            } else {
                isSelectRule = true
                binding.ivRule.setImageResource(R.mipmap.base_icon_login_checked)
            }
        }
        setTextSpannerStyle(0)
    }

    override fun initData() {
        binding.tvPasswordLogin.clickWithTrigger {
            // Clearing the second field after a switch stops a typed password being sent as a
            // code, or the reverse; afterwards only the link to the other mode stays visible.
            binding.loginBindUpdateGroupLayout.setInputTwoText("")
            loginType = LoginBindUpdateGroupLayout.type_passwordLogin
            binding.llAgreement.visibility = View.VISIBLE
            setTextSpannerStyle(0)
            binding.loginBindUpdateGroupLayout.LoginType(LoginBindUpdateGroupLayout.type_passwordLogin)
            binding.tvPasswordLogin.visibility = View.GONE
            binding.tvYzmLogin.visibility = View.VISIBLE
        }
        binding.tvYzmLogin.clickWithTrigger {
            binding.loginBindUpdateGroupLayout.setInputTwoText("")
            loginType = LoginBindUpdateGroupLayout.type_yzmLogin
            binding.llAgreement.visibility = View.VISIBLE
            setTextSpannerStyle(1)
            binding.loginBindUpdateGroupLayout.LoginType(LoginBindUpdateGroupLayout.type_yzmLogin)
            binding.tvPasswordLogin.visibility = View.VISIBLE
            binding.tvYzmLogin.visibility = View.GONE
        }
        // Only the two known loginType values are handled; any other value makes the tap do
        // nothing.
        binding.tvLogin.clickWithTrigger {
            if (loginType == LoginBindUpdateGroupLayout.type_yzmLogin) {
                loginSmsMethod()
            } else if (loginType == LoginBindUpdateGroupLayout.type_passwordLogin) {
                loginMethod()
            }
        }
        binding.ivWechatLogin.clickWithTrigger {
            if (!isSelectRule) {
                ToastUtils.showToast("请勾选同意相关协议政策")
                return@clickWithTrigger
            }
            // The auth request goes out only when the client check passes; otherwise a toast is
            // shown on the UI thread.
            val isPaySupported: Boolean = WxChatUtil.isInstallWxClient(api)
            if (isPaySupported) {
                val req = SendAuth.Req()
                // The code produced by this request is not returned here; onResume picks it up
                // from CommBaseApplication.
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                api?.sendReq(req)
            } else {
                CommBaseApplication.runOnUiThread {
                    ToastUtils.showToast("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本")
                }
            }
        }
        binding.tvRegister.clickWithTrigger {
            AccountRouter.toRegisterPhoneActivity(this@PhoneLoginActivity)
        }
    }

    /**
     * Called by the input group when its code button is tapped.
     */
    override fun onYzmOnClick() {
        getCode()
    }

    fun getCode() {
        val model = RegisterCodeModel()
        model.phone = binding.loginBindUpdateGroupLayout.getInputOne()
        model.useType = 4
        // start and stop wrap the request with the loading indicator. On success the group's
        // countdown starts; on error the server message is toasted.
        RestUtil.getZcbPointApi(this).sendSmsCode(
            model,
            object : RestCallback<String?>() {
                override fun success(s: String?) {
                    ToastUtils.toast("短信发送成功，请注意查收")
                    binding.loginBindUpdateGroupLayout.startCountTime()
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }

                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        CommBaseApplication.isPay = false
        //微信登录回调处理
        if (CommBaseApplication.wxCode == 0) {
            // wxCode is reset before the request so that a later onResume does not send the same
            // code again; the stored code is cleared once it has been passed on.
            CommBaseApplication.wxCode = -1000
            val wxLoginCode = CommBaseApplication.wxLoginCode
            weChatLogin(wxLoginCode)
            CommBaseApplication.wxLoginCode = ""
        }
    }

    /**
     * Unlike the other requests, this one shows loading directly, so both callbacks have to stop
     * it themselves.
     */
    private fun weChatLogin(code: String) {
        val model = WeChatLoginModel()
        model.code = code
        showLoading()
        RestUtil.getZcbPointApi(this).WeChatLogin(
            model,
            object : RestCallback<LoginDto?>() {
                // Passing true makes setLoginSuccessAfter take the phone number from the response
                // rather than the input field.
                override fun success(loginDto: LoginDto?) {
                    stopLoading()
                    // 成功后处理
                    setLoginSuccessAfter(loginDto!!, true)
                }

                override fun error(code: String, errorMsg: String) {
                    stopLoading()
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    /**
     * 验证码登录
     */
    private fun loginSmsMethod() {
        val inputOne = binding.loginBindUpdateGroupLayout.getInputOne()
        val inputTwo = binding.loginBindUpdateGroupLayout.getInputTwo()
        if (TextUtils.isEmpty(inputOne)) {
            ToastUtils.toast("手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(inputTwo)) {
            ToastUtils.toast("验证码不能为空")
            return
        }
        if (!isSelectRule) {
            ToastUtils.showToast("请勾选同意相关协议政策")
            return
        }
        // The phone number and the code are joined with a colon and Base64-encoded without line
        // breaks into a Basic header. For example, "a:b" becomes "Basic YTpi". The credentials
        // travel only in the header; the body is an empty BaseReq.
        val credentials = "$inputOne:$inputTwo"
        val base = "Basic " + Base64.encodeToString(
            credentials.toByteArray(),
            Base64.NO_WRAP
        )
        // A null LoginDto on success is ignored, and the screen stays open.
        RestUtil.getZcbPointApi(this).loginBySms(base, BaseReq(), object : RestCallback<LoginDto?>() {
            override fun success(loginDto: LoginDto?) {
                if (loginDto != null) {
                    setLoginSuccessAfter(loginDto, false)
                }
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.showToast(errorMsg)
            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }
        })
    }

    /**
     * 密码登录
     */
    fun loginMethod() {
        // Runs the same checks and builds the same header as loginSmsMethod, except that the
        // second field is the password and the call is loginByAccount.
        val inputOne = binding.loginBindUpdateGroupLayout.getInputOne()
        val inputTwo = binding.loginBindUpdateGroupLayout.getInputTwo()
        if (TextUtils.isEmpty(inputOne)) {
            ToastUtils.toast("手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(inputTwo)) {
            ToastUtils.toast("密码不能为空")
            return
        }
        if (!isSelectRule) {
            ToastUtils.showToast("请勾选同意相关协议政策")
            return
        }
        val credentials = "$inputOne:$inputTwo"
        val base = "Basic " + Base64.encodeToString(
            credentials.toByteArray(),
            Base64.NO_WRAP
        )
        RestUtil.getZcbPointApi(this).loginByAccount(base, BaseReq(), object : RestCallback<LoginDto?>() {
            override fun success(loginDto: LoginDto?) {
                if (loginDto != null) {
                    setLoginSuccessAfter(loginDto, false)
                }
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.showToast(errorMsg)
            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }
        })
    }

    /**
     * 登录成功后处理
     */
    fun setLoginSuccessAfter(loginDto: LoginDto, wechatLogin: Boolean) {
        // The input field is read for every login but saved only on the non-WeChat path.
        val inputOne = binding.loginBindUpdateGroupLayout.getInputOne()
        if (!wechatLogin) {
            ShareUtil.getInstance().save("user_phone", inputOne)
        } else {
            ShareUtil.getInstance().save("user_phone", loginDto.userInfo.phone)
        }
        ShareUtil.getInstance().saveLong("userId", loginDto.userInfo.userId)
        ShareUtil.getInstance().saveInt("current_city_id", loginDto.userInfo.cityId)
        // The user is stored before either event is posted, so any receiver that reads LocalData
        // finds the new login.
        LocalData.setLoginUser(loginDto)
        EventBus.getDefault()
            .post(LoginSuccessEvent())
        EventBus.getDefault()
            .post(LoginSuccessEvent2())
        CommBaseApplication.getInstance().updateJpushRegisterId()
        // For a WeChat login, a non-empty openId opens the bind screen without finishing this one.
        // A null or empty openId, and every non-WeChat login, just finishes.
        if (wechatLogin) {
            if (loginDto.openId == null || loginDto.openId.length == 0) {
                finish()
            } else {
                AccountRouter.toBindWeChatActivity(loginDto.openId, this)
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer instance returned by RxjavaTimerUntil.get() when the screen is
        // destroyed.
        RxjavaTimerUntil.get().cancel()
    }

    /**
     * The login button is enabled, with the full background, only when both fields are non-empty;
     * if either is empty it is disabled and gets the faded background.
     */
    override fun onTextChanged() {
        if (binding.loginBindUpdateGroupLayout.getInputOne().length == 0 || binding.loginBindUpdateGroupLayout.getInputTwo().length == 0) {
            binding.tvLogin.setBackgroundResource(com.velvivio.zcbproject.account.R.drawable.common_shape_25dp_fd5167_bg_no_transparency_30)
            binding.tvLogin.isEnabled = false
        } else {
            binding.tvLogin.isEnabled = true
            binding.tvLogin.setBackgroundResource(com.velvivio.zcbproject.account.R.drawable.common_shape_25dp_fd5167_bg)
        }
    }

    /**
     * Builds the agreement line from a fixed prefix and two clickable titles; for type 1, which is
     * the SMS mode, it also adds a trailing note.
     */
    fun setTextSpannerStyle(type: Int) {
        val s = if (type == 1) "未注册的手机号将自动创建68宠物账号" else ""
        val builder = SpannableStringBuilder("我已阅读并同意")
            .append("《用户协议》")
        // The prefix is 7 characters and each bracketed title is 6, so this span covers 7..13 and
        // the privacy span, set after the second append, covers 13..19.
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Both links open the same web screen, with 0 for the first title and 1 for
                    // the second.
                    AccountRouter.toUserProfWebActivity(
                        mContext,
                        0
                    )
                }

                // Removes the default link underline and paints a white background behind the
                // text.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.bgColor = ContextCompat.getColor(
                        mContext,
                        R.color.my_color_white
                    )
                }
            },
            "我已阅读并同意".length,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The color span uses the same range as the click span, so the whole clickable title is
        // tinted.
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_fd5167
                )
            ),
            "我已阅读并同意".length,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The title is appended before its spans are set, so builder.length here is 19.
        builder.append("《隐私政策》")
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AccountRouter.toUserProfWebActivity(
                        mContext,
                        1
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.bgColor = ContextCompat.getColor(
                        mContext,
                        R.color.my_color_white
                    )
                }
            },
            "我已阅读并同意".length + "《用户协议》".length,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_fd5167
                )
            ),
            "我已阅读并同意".length + "《用户协议》".length,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // EXCLUSIVE_EXCLUSIVE spans do not extend over text appended at their end, so this note
        // stays unstyled and cannot be clicked.
        builder.append(s)
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        binding.tvRule.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRule.text = builder
    }
}
