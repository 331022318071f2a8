/*
 * Runs a one-tap phone-number login screen. initData sets up the auth helper with a token
 * listener, applies the full-screen auth page config and asks for a login token. A successful
 * token is posted to the quick-login endpoint, and the returned LoginDto is stored, login events
 * are broadcast, and the activity finishes with RESULT_OK. Token failures close the auth page and
 * finish. The activity stays registered on EventBus from initView until onDestroy, and the routed
 * status decides where the back key leads.
 */
package com.velvivio.zcbproject.account.ui

import android.util.Log
import android.view.KeyEvent
import android.view.View

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.LoginDto
import com.velvivio.lbpet.base.event.ChangeHomeTabEvent
import com.velvivio.zcbproject.common.event.LoginSuccessEvent
import com.velvivio.zcbproject.common.event.LoginSuccessEvent2
import com.velvivio.lbpet.base.model.MobileQuickLoginModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.FlutterSPUtil
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.account.R
import com.velvivio.zcbproject.account.databinding.AccountUiLoginLayoutNewBinding
import com.velvivio.zcbproject.operation.ui.onkey.BaseUIConfig
import com.velvivio.zcbproject.operation.ui.onkey.FullPortConfig
import com.velvivio.zcbproject.operation.ui.flutter.FlutterCallHandler
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class LoginActivity : CommBaseActivity() {


    private lateinit var binding: AccountUiLoginLayoutNewBinding



    /**
     * Assigns binding as a side effect; binding is lateinit, so nothing may read it before this
     * runs.
     */
    override fun getBindingView(): View {
        binding =  AccountUiLoginLayoutNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = R.layout.account_ui_login_layout_new

    /**
     * ARouter injection fills the autowired status from the route's extras, and the EventBus
     * registration here is paired with the unregister in onDestroy.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setSwipeBackEnable(false)
    }

    /**
     * With status 1, an event selects the recommend home tab and the main route opens before
     * finishing; any other value just finishes.
     */
    private fun onBackByStatus() {
        if (status == 1) {
            EventBus.getDefault().post(ChangeHomeTabEvent(ChangeHomeTabEvent.HOME_TAB_RECOMMEND))
            ARouter.getInstance().build("/app/zcb/main").navigation(this)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Filled by the ARouter inject call in initView; the default 0 makes back only finish.
     */
    @Autowired
    @JvmField
    var status = 0

    /**
     * Order matters: sdkInit creates mPhoneNumberAuthHelper, which FullPortConfig receives, and
     * oneKeyLogin then calls configAuthPage on that config before requesting a token.
     */
    override fun initData() {
        sdkInit(Constants.AUTH_SECRET)
        mUIConfig = FullPortConfig(this, mPhoneNumberAuthHelper)
        oneKeyLogin()
    }

    /**
     * The back key is handled by onBackByStatus and returns false without calling super; other
     * keys go to the base handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackByStatus()
            LogUtil.e("监听bak回退")
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * setLoginSuccessAfter posts this same event, so a login completed here also reaches this
     * handler and finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent( event: LoginSuccessEvent) {
            finish()
    }

    /********************** 一键登录  */
    private var mUIConfig: BaseUIConfig? = null
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    private var mTokenResultListener: TokenResultListener? = null
    private val TAG = "LoginActivity"
    /**
     * Milliseconds of the last accepted oneKeyLogin call; 0 lets the first call through.
     */
    private var lastLoginTime: Long = 0

    /**
     * The listener is built first because getInstance takes it; setAuthSDKInfo then hands the
     * secret to the helper.
     */
    private fun sdkInit(secretInfo: String) {
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                stopLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    // Code "600001" is only logged as the auth page being shown; "600000" carries
                    // the token sent to the backend, after which the listener is detached so no
                    // later callbacks reach it.
                    if ("600001" == tokenRet.code) {
                        Log.i(TAG, "唤起授权页成功：" + s)
                    }
                    if ("600000" == tokenRet.code) {
                        Log.i(TAG, "获取token成功")
                        getResultWithToken(tokenRet.token)
                        mPhoneNumberAuthHelper?.setAuthListener(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // "700000" finishes directly; any other code closes the auth page and finishes on the
            // UI thread, with a toast only for "600011". A parse exception is printed, and the
            // listener is detached at the end either way.
            override fun onTokenFailed(s: String) {
                Log.e(TAG, "获取token失败：$s")
                stopLoading()
                var tokenRet: TokenRet? = null
                try {
                    tokenRet = TokenRet.fromJson(s)
                    if ("700000" == tokenRet?.code) {
                        finish()
                    } else {
                        runOnUiThread {
                            if ("600011" == tokenRet?.code) {
                                ToastUtils.showToast("一键登录失败,请其他方式登录")
                            }
                            mPhoneNumberAuthHelper?.setAuthListener(null)
                            mPhoneNumberAuthHelper?.quitLoginPage()
                            finish()
                            if (!hasGo) {
                                hasGo = true
                                finish()
                            }

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mPhoneNumberAuthHelper?.setAuthListener(null)
            }
        }
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        mPhoneNumberAuthHelper?.reporter?.setLoggerEnable(true)

        mPhoneNumberAuthHelper?.setAuthSDKInfo(secretInfo)
    }

    private fun oneKeyLogin() {
        //判断上次点击的时间和当前点击之间的间隔，若小于1s，则不允许拉起
        val now = System.currentTimeMillis()
        // Example: a call at 10,500 ms after one at 10,000 ms gives 500 < 1000 and returns without
        // a token request; at 11,000 ms the gap is 1000 and it proceeds.
        if (now - lastLoginTime < 1000) {
            Log.w("Login", "操作过于频繁，请稍后再试")
            return
        }
        lastLoginTime = now
        // Uses the application context with the same listener created in sdkInit.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(applicationContext, mTokenResultListener)


        mPhoneNumberAuthHelper?.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)

        mUIConfig?.configAuthPage()

        getLoginToken(5000)

    }

    /**
     * Shows a loading text after requesting the token; stopLoading in either listener callback
     * clears it.
     */
    private fun getLoginToken(timeOut: Int) {
        mPhoneNumberAuthHelper?.getLoginToken(this, timeOut)
        showLoading("正在唤起授权页")
    }


    /**
     * Set to true by the first failure handled on the UI thread.
     */
    private var hasGo = false

    /**
     * Sends the token inside a MobileQuickLoginModel; start and stop show and hide loading, a null
     * success body is ignored, and an error shows its message and hides the auth page's loading.
     */
    fun getResultWithToken(token: String) {

        val model = MobileQuickLoginModel()
        model.accessToken = token
        RestUtil.getZcbPointApi(this).mobileQuickLogin(model, object : RestCallback<LoginDto>(){

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: LoginDto?) {
                t?.let { setLoginSuccessAfter(it, false) }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
                mPhoneNumberAuthHelper?.hideLoginLoading()
            }

        })

    }


    /**
     * The !! on userInfo makes a LoginDto without userInfo throw before anything is saved. Phone,
     * userId and city id each go to both ShareUtil and Flutter storage, and LocalData and
     * FlutterCallHandler get the whole dto before the events are posted, so subscribers see the
     * stored login.
     */
    public fun setLoginSuccessAfter(loginDto: LoginDto, wechatLogin: Boolean) {

        ShareUtil.getInstance().save("user_phone", loginDto.userInfo!!.phone)
        FlutterSPUtil.saveString(this, "user_phone", loginDto.userInfo!!.phone)
        ShareUtil.getInstance().saveLong("userId", loginDto.userInfo!!.userId)
        FlutterSPUtil.saveLong(this, "userId", loginDto.userInfo!!.userId)
        ShareUtil.getInstance().saveInt("current_city_id", loginDto.userInfo!!.cityId)
        FlutterSPUtil.saveInt(this, "current_city_id", loginDto.userInfo!!.cityId)
        LocalData.setLoginUser(loginDto)
        LocalData.loginDto = loginDto
        FlutterCallHandler.setLoginDto(loginDto)
        LogUtil.e("loginDto json is " + Gson().toJson(LocalData.loginDto))


        EventBus.getDefault().post(LoginSuccessEvent())
        EventBus.getDefault().post(LoginSuccessEvent2())
        CommBaseApplication.getInstance().updateJpushRegisterId()
        mPhoneNumberAuthHelper?.quitLoginPage()
        // RESULT_OK is set before finish so the calling screen receives it.
        setResult(RESULT_OK)
        finish()
    }

}
