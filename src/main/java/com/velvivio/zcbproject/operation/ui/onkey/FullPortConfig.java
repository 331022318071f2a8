/*
 * Sets up the full-screen portrait layout of the one-tap phone-number login page through the
 * PhoneNumberAuthHelper held by BaseUIConfig. configAuthPage first registers a listener that
 * reacts to the page's control events by code, then clears any custom views registered earlier,
 * then installs an AuthUIConfig with the page's colors, logo, privacy agreements, checkbox images,
 * buttons, animations and screen orientation.
 */
package com.velvivio.zcbproject.operation.ui.onkey;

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
import com.velvivio.zcbproject.operation.R;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortConfig extends BaseUIConfig {
    private final String TAG = "全屏竖屏样式";

    public FullPortConfig(Context context, PhoneNumberAuthHelper authHelper) {
        super(context, authHelper);
    }

    /**
     * Each call replaces the click listener and the whole UI configuration on the shared helper.
     */
    @Override
    public void configAuthPage() {
        //设置授权页点击事件的监听器
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // The payload is parsed only when non-empty; malformed JSON is replaced by an
                // empty object, for which optBoolean gives false and optString gives an empty
                // string.
                JSONObject jsonObject = null;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException exception) {
                    jsonObject = new JSONObject();
                }
                // Dispatches on the event code string from the SDK; unknown codes fall to default
                // and are ignored.
                switch (code) {
                    case "700000":
                        //授权页默认返回按钮的点击事件
                        //return button click
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        // The back button closes the login page through the helper.
                        mAuthHelper.quitLoginPage();
                        break;
                    case "700001":
                        //切换其他登录方式
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        // Switching to another login method is only logged here.
                        break;
                    case "700002":
                        //点击登录按钮
                        //login button click
                        if (jsonObject.optBoolean("isChecked") == false) {
                            Toast.makeText(mContext, "同意服务条款才可以登录", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700003":
                        //checkbox选择框状态监听
                        //checkbox click
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    case "700004":
                        //协议点击，协议名字，协议url地址
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                    default:
                        break;
                }
            }
        });

        /**
         * 清理所有自定义控件，避免控件复用
         */
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        //屏幕方向
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Sensor portrait is the default; on API level 26 exactly, SCREEN_ORIENTATION_BEHIND is
        // used instead, which takes the orientation of the activity beneath the page.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        // Colors such as 0xffffffff are ARGB ints, here opaque white for the status bar, web view
        // and navigation bars, while the #RRGGBB strings are parsed by Color.parseColor; the two
        // app agreements each pair a display title with a URL from Constants; the orientation
        // chosen above is applied last, and create() builds the config handed to the helper.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarColor(0xffffffff)
                .setWebViewStatusBarColor(0xffffffff)
                .setWebNavColor(0xffffffff)
                .setWebNavTextColor(Color.parseColor("#111111"))
                .setWebNavTextSizeDp(18)
                .setWebNavReturnImgDrawable(ContextCompat.getDrawable(mContext, R.mipmap.nav_back_icon))
                .setLightColor(true)
                .setNavColor(0xffffffff)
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
                .setScreenOrientation(screenOrientation)
        .create());
    }
}
