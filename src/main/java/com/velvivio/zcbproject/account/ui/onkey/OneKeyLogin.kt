/*
 * Sets up the phone-number auth helper. sdkInit builds a token listener that logs results and, on
 * failure, clears the helper's auth listener; it then fetches the helper with that listener and
 * applies the secret. oneKeyLogin fetches the helper again and runs an environment check with
 * argument 2. init runs both in that order.
 */
package com.velvivio.zcbproject.account.ui.onkey

import android.content.Context
import android.util.Log
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.velvivio.lbpet.base.config.Constants

class OneKeyLogin {
    private var mTokenResultListener: TokenResultListener? = null
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    fun init(context:Context) {
        sdkInit(Constants.AUTH_SECRET,context)
        oneKeyLogin(context)
    }

    fun oneKeyLogin(context: Context) {

        // The helper is fetched with the application context and the listener field that sdkInit
        // sets; if sdkInit has not run, that field is still null.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context.applicationContext, mTokenResultListener)
            mPhoneNumberAuthHelper?.checkEnvAvailable(2)
    }

    fun sdkInit(secretInfo: String,context: Context) {
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                Log.d("leon===", "onTokenSuccess: $s")
            }

            override fun onTokenFailed(s: String) {
                Log.d("leon===", "onTokenFailed: $s")
                if (mPhoneNumberAuthHelper!=null){
                    mPhoneNumberAuthHelper!!.setAuthListener(null)
                }
            }
        }
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenResultListener)
        mPhoneNumberAuthHelper?.setAuthSDKInfo(secretInfo)
    }
}
