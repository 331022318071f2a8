/*
 * Starts the phone-number gateway authentication SDK. init first calls sdkInit, which creates the
 * token listener, gets the helper with it and sets the auth secret. It then calls oneKeyLogin,
 * which gets the helper again and checks whether the environment supports the login service type.
 * Calling oneKeyLogin without sdkInit first passes a null listener to getInstance. Token results
 * are only logged.
 */
package com.velvivio.zcbproject.operation.ui.onkey

import android.content.Context
import android.util.Log

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.velvivio.lbpet.base.config.Constants

class OneKeyLogin {
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    private var mTokenResultListener: TokenResultListener? = null

    fun init(context: Context) {
        sdkInit(Constants.AUTH_SECRET, context)
        oneKeyLogin(context)
    }


    /**
     * Uses the application context here, while sdkInit passes the caller's context as given.
     */
    fun oneKeyLogin(context: Context) {
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(
            context.applicationContext, mTokenResultListener
        )
        // 2: login service type
        mPhoneNumberAuthHelper?.checkEnvAvailable(2)
    }

    fun sdkInit(secretInfo: String?, context: Context) {
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                Log.d("OneKeyLogin===", "onTokenSuccess")
            }

            override fun onTokenFailed(s: String) {
                Log.d("OneKeyLogin===", "onTokenFailed: $s")
                // After a failure the helper's auth listener is cleared.
                mPhoneNumberAuthHelper?.setAuthListener(null)
            }
        }
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenResultListener)
        mPhoneNumberAuthHelper?.setAuthSDKInfo(secretInfo)
    }


}
