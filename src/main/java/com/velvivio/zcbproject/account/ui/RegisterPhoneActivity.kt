/*
 * Registers a new account from a phone number, SMS code and password, then immediately logs in
 * with the same phone and password. The three inputs live in LoginBindUpdateGroupLayout, which
 * calls back into this activity when its code button is tapped (sending an SMS request) and
 * whenever its text changes (enabling the register button only when all three fields are filled).
 * Registration also needs the agreement icon to be checked. After a successful login, the user
 * data is stored, two login events are posted and the app routes to the main screen.
 */
package com.velvivio.zcbproject.account.ui

import android.content.Intent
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
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.LoginDto
import com.velvivio.zcbproject.common.event.LoginSuccessEvent
import com.velvivio.zcbproject.common.event.LoginSuccessEvent2
import com.velvivio.lbpet.base.model.RegisterCodeModel
import com.velvivio.lbpet.base.model.RegisterModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.account.R
import com.velvivio.zcbproject.account.databinding.AccountUiRegisterPhoneWechatLayoutBinding
import com.velvivio.zcbproject.account.view.LoginBindUpdateGroupLayout
import com.velvivio.zcj_common_libs.utils.RxjavaTimerUntil
import de.greenrobot.event.EventBus

class RegisterPhoneActivity : CommBaseActivity(), LoginBindUpdateGroupLayout.YzmOnClickLisener, LoginBindUpdateGroupLayout.EditTwoTextChangeLisener {
    private lateinit var binding: AccountUiRegisterPhoneWechatLayoutBinding
    /**
     * Starts false, is flipped only by the ivRule click listener, and setRegister refuses to
     * submit while it is false, so the user must tap the agreement icon once before registering.
     */
    var isSelectRule = false
    override fun getBindingView(): View {
        binding = AccountUiRegisterPhoneWechatLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.account_ui_register_phone_wechat_layout
    }

    /**
     * Registers this activity as both listener interfaces on the input group, which is what routes
     * code-button taps and text edits back here; it also hides the city selector and builds the
     * clickable agreement text.
     */
    override fun initView() {
        binding.customTitleBar.setTitle("")
        binding.customTitleBar.setBack { finish() }
        binding.customTitleBar.hideLine(View.GONE)
        binding.loginBindUpdateGroupLayout.setonYzmOnClickLisnener(this)
        binding.loginBindUpdateGroupLayout.setEditTwoTextChangeLisener(this)
        binding.loginBindUpdateGroupLayout.setSelectCityShow(View.GONE)
        setTextSpannerStyle()
    }

    override fun initData() {
        binding.tvLogin.setOnClickListener{setRegister()}
        // Each tap flips the flag and swaps the icon in the same branch, so the image always
        // matches isSelectRule.
        binding.ivRule.setOnClickListener {
            if (isSelectRule) {
                isSelectRule = false
                binding.ivRule.setImageResource(R.mipmap.base_icon_login_unchecked)
            } else {
                isSelectRule = true
                binding.ivRule.setImageResource(R.mipmap.base_icon_login_checked)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The SMS request sends input one as the phone with use type 1; the phone is not checked for
     * emptiness here. The countdown starts only in success, so after a failed send the code button
     * can be tapped again at once.
     */
    private fun getCode() {
        val model = RegisterCodeModel()
        model.setPhone(binding.loginBindUpdateGroupLayout.getInputOne())
        model.setUseType(1)
        RestUtil.getZcbPointApi(this).sendSmsCode(model, object :RestCallback<String>(){
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: String?) {
                ToastUtils.toast("短信发送成功，请注意查收")
                binding.loginBindUpdateGroupLayout.startCountTime()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
            }

        })

    }

    override fun onYzmOnClick() {
        getCode()
    }

    /**
     * Input one is the phone, input two the code and input three the password, matching how
     * setRegister reads them. If any field is empty, the button is disabled and shown with the
     * faded background.
     */
    override fun onTextChanged() {
        if (binding.loginBindUpdateGroupLayout.getInputOne().isEmpty() || binding.loginBindUpdateGroupLayout.getInputTwo().isEmpty() || binding.loginBindUpdateGroupLayout.getInputThrid().isEmpty()) {
            binding.tvLogin.setBackgroundResource(R.drawable.common_shape_25dp_fd5167_bg_no_transparency_30)
            binding.tvLogin.isEnabled = false
        } else {
            binding.tvLogin.isEnabled = true
            binding.tvLogin.setBackgroundResource(R.drawable.common_shape_25dp_fd5167_bg)
        }
    }

    fun setRegister() {
        val phone = binding.loginBindUpdateGroupLayout.getInputOne()
        val passwords = binding.loginBindUpdateGroupLayout.getInputThrid()
        val yzm = binding.loginBindUpdateGroupLayout.getInputTwo()
        // Only the password is checked here. Empty phone or code is blocked only because
        // onTextChanged keeps the button disabled.
        if (TextUtils.isEmpty(passwords)) {
            ToastUtils.toast("密码不能为空")
            return
        }
        if (!isSelectRule) {
            ToastUtils.showToast("请勾选同意相关协议政策")
            return
        }
        val model = RegisterModel()
        model.setPhone(phone)
        model.setCode(yzm)
        model.setPassword(passwords)
        // The city picker is hidden in initView, so a fixed city id of 0 is sent.
        model.setCityId(0)
        // stop() is empty, so the loading shown in start() stays visible through a successful
        // register and into loginMethod, whose callbacks dismiss it. error() dismisses it
        // directly.
        RestUtil.getZcbPointApi(this).register(model, object : RestCallback<String>() {
            override fun start() {
                showLoading()
            }

            override fun success(s: String) {
                loginMethod(phone, passwords)
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
                stopLoading()
            }

            override fun stop() {

            }
        })
    }

    fun loginMethod(phone: String, password: String) {
        // Builds a Basic authorization value from the raw credentials: for example, phone "123"
        // and password "ab" give "Basic MTIzOmFi". NO_WRAP keeps a trailing newline out of the
        // header value.
        val token = "Basic " + Base64.encodeToString("$phone:$password".toByteArray(), Base64.NO_WRAP)

        RestUtil.getZcbPointApi(this).loginByAccount(token, BaseReq(), object : RestCallback<LoginDto>() {
            // If the response body is null, only the loading is stopped and the toast shown;
            // nothing is stored and no navigation happens.
            override fun success(t: LoginDto?) {
                stopLoading()
                ToastUtils.toast("注册成功")
                t?.let {
                    setLoginSuccessAfter(it)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
                stopLoading()
            }

        })
    }

    //登陆成功后
    fun setLoginSuccessAfter(loginDto: LoginDto) {
        binding.loginBindUpdateGroupLayout.getInputOne()
        // Phone, user id and city id are written to shared preferences and LocalData before either
        // event is posted, so code reacting to the events can already read the new login state.
        ShareUtil.getInstance().save("user_phone", loginDto.userInfo.getPhone())
        ShareUtil.getInstance().saveLong("userId", loginDto.userInfo.getUserId())
        ShareUtil.getInstance().saveInt("current_city_id",loginDto.userInfo.cityId)
        LocalData.setLoginUser(loginDto)
        EventBus.getDefault().post(LoginSuccessEvent())
        EventBus.getDefault().post(LoginSuccessEvent2())

        // Navigation uses an ARouter path string. This activity is not finished here, so it stays
        // on the back stack unless the target route clears it.
        ARouter.getInstance().build("/app/zcb/main").navigation(this)
    }

    /**
     * 设置协议
     */
    fun setTextSpannerStyle() {
        // The spans use fixed character offsets into tvRule's existing text: 2 to 6 opens the page
        // of type 0 and 7 to the end opens type 1. The text must therefore be at least 7
        // characters long, with the link words at those positions, or setSpan will throw or mark
        // the wrong words.
        val sequence = binding.tvRule.text.toString()
        val sequence2 = SpannableStringBuilder(sequence)
        val spanUser: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AccountRouter.toUserProfWebActivity(this@RegisterPhoneActivity, 0)
            }

            // Adds an underline and a white background to each link; the grey colour comes from
            // the separate ForegroundColorSpan laid over the same range.
            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(true)
                ds.bgColor = ContextCompat.getColor(this@RegisterPhoneActivity, R.color.my_color_white)
            }
        }
        sequence2.setSpan(spanUser, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.cccccc))
        sequence2.setSpan(foregroundColorSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spanPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AccountRouter.toUserProfWebActivity(this@RegisterPhoneActivity, 1)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(true)
                ds.bgColor = ContextCompat.getColor(this@RegisterPhoneActivity, R.color.my_color_white)
            }
        }
        sequence2.setSpan(spanPrivacy, 7, binding.tvRule.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val foregroundColorSpan1 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.cccccc))
        sequence2.setSpan(foregroundColorSpan1, 7, binding.tvRule.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the spans are still drawn, but taps never reach the
        // ClickableSpan onClick handlers.
        binding.tvRule.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRule.text = sequence2
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the shared RxjavaTimerUntil timer obtained through get() when this screen is
        // destroyed.
        RxjavaTimerUntil.get().cancel()
    }
}
