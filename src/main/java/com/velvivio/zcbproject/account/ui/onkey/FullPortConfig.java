/*
 * Configures the full-screen portrait one-tap phone login page on the auth helper held by the base
 * class. configAuthPage does three things in order. It registers a click listener that parses each
 * UI event's JSON payload and reacts by event code. It then clears any XML and custom views
 * already registered on the helper. Finally it installs one AuthUIConfig covering colors, icons,
 * privacy links, button text, page animations and screen orientation. The listener uses the
 * inherited activity and context, so both must stay usable while the login page can still fire
 * events.
 */
package com.velvivio.zcbproject.account.ui.onkey;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.velvivio.lbpet.base.config.Constants;
import com.velvivio.zcbproject.account.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屏竖屏样式
 */
public class FullPortConfig extends BaseUIConfig {
    /**
     * Log tag for every message the click listener below writes.
     */
    private final String TAG = "全屏竖屏样式";

    /**
     * Passes both arguments to the base class. configAuthPage relies on the inherited mActivity,
     * mContext and mAuthHelper fields.
     */
    public FullPortConfig(Activity mActivity, PhoneNumberAuthHelper mAuthHelper) {
        super(mActivity, mAuthHelper);
    }

    /**
     * Sets up the helper in three steps: register the click listener, drop previously registered
     * extra views, then install the UI config built at the end.
     */
    @Override
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context1, String jsonString) {
                // jsonObj stays null when the payload is null or empty. A malformed payload falls
                // back to an empty object instead, so the opt lookups below return their defaults
                // (false or an empty string).
                JSONObject jsonObj = null;
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObj = new JSONObject(jsonString);
                    }
                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }
                // The switch compares the event code as a string. Any code not listed falls to the
                // default branch and is ignored.
                switch (code) {
                    //判断点击事件code
                    case "700003":
                        //点击协议checkbox响应事件
                        Log.e(TAG, "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                        break;
                    case "700004":
                        //点击协议响应事件
                        Log.e(TAG, "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                        break;
                    case "700002":
                        //点击登录响应事件
                        if (!jsonObj.optBoolean("isChecked")) {
                            Toast.makeText(mContext,"同意服务条款才可以登录",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700001":
                        //点击切换按钮响应事件
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700000":
                        //点击返回响应事件
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        // Closes the auth page before finishing the hosting activity, so the back
                        // button leaves both screens.
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    default:
                        //一键登录其他事件
                        break;
                }
            }
        });
        // Clears views that earlier configs left on the shared helper, so this style starts with
        // no extra XML or custom views.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        int orientation;
        // The equality check matches API 26 alone. Every other version, older or newer, uses
        // sensor portrait, which allows upright and upside-down portrait. The value is passed to
        // setScreenOrientation in the config built next. That config reads its privacy links from
        // Constants and its drawables from this module's resources through mContext.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            //8.0上跟随下面的Activity显示方向
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        //实现authUIConfig
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarColor(Color.WHITE)
                .setWebViewStatusBarColor(Color.WHITE)
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.parseColor("#111111"))
                .setWebNavTextSizeDp(18)
                .setWebNavReturnImgDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_icon))
                .setLightColor(true)
                .setNavColor(Color.WHITE)
                .setNavReturnImgDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_icon))
                .setLogoImgDrawable(ContextCompat.getDrawable(mContext, R.mipmap.app_icon_round))
                .setLogoWidth(84)
                .setLogoHeight(84)
                .setSloganTextColor(Color.parseColor("#000000"))
                .setSloganTextSizeDp(16)
                .setNumberColor(Color.parseColor("#000000"))
                .setNumberSizeDp(20)
                .setAppPrivacyOne("《用户协议》", Constants.USER_AGREEMENT)
                .setAppPrivacyTwo("《隐私政策》", Constants.PRIVACY_AGREEMENT)
                .setAppPrivacyColor(Color.parseColor("#999FB5"), Color.parseColor("#191B27"))
                .setPrivacyBefore("我已阅读并同意")
                .setPrivacyEnd("未注册的手机号将自动创建68宠物账号")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyTextSizeDp(14)
                .setPrivacyMargin(28)
                .setUncheckedImgDrawable(ContextCompat.getDrawable(mContext, R.mipmap.base_icon_login_unchecked))
                .setCheckedImgDrawable(ContextCompat.getDrawable(mContext, R.mipmap.green_check))
                .setProtocolGravity(Gravity.START)
                .setSwitchAccHidden(false)
                .setSwitchAccText("换种方式登录")
                .setSwitchAccTextColor(Color.parseColor("#465069"))
                .setSwitchAccTextSizeDp(14)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.parseColor("#191B27"))
                .setLogBtnTextSizeDp(18)
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.btn_round_yellow_shape))
                .setLogBtnToastHidden(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setPageBackgroundPath("page_background_color")
                .setScreenOrientation(orientation)
                .create());
    }


}
