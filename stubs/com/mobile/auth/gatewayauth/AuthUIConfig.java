// Stand-in for Aliyun number-auth's AuthUIConfig (the carrier's one-tap sign-in is a host): the look of the sign-in page, kept as set.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;
import java.util.Map;

public class AuthUIConfig {

    /**
     * Unlike the SDK, which applies these settings to its one-tap sign-in page, this stub only
     * keeps them in a map that nothing here reads.
     */
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder setStatusBarColor(int value) {
            values.put("StatusBarColor", value);
            return this;
        }

        public Builder setWebViewStatusBarColor(int value) {
            values.put("WebViewStatusBarColor", value);
            return this;
        }

        public Builder setWebNavColor(int value) {
            values.put("WebNavColor", value);
            return this;
        }

        public Builder setWebNavTextColor(int value) {
            values.put("WebNavTextColor", value);
            return this;
        }

        public Builder setWebNavTextSizeDp(int value) {
            values.put("WebNavTextSizeDp", value);
            return this;
        }

        public Builder setWebNavReturnImgDrawable(Drawable value) {
            values.put("WebNavReturnImgDrawable", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            values.put("LightColor", value);
            return this;
        }

        public Builder setNavColor(int value) {
            values.put("NavColor", value);
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable value) {
            values.put("NavReturnImgDrawable", value);
            return this;
        }

        public Builder setLogoImgDrawable(Drawable value) {
            values.put("LogoImgDrawable", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            values.put("LogoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            values.put("LogoHeight", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            values.put("SloganTextColor", value);
            return this;
        }

        public Builder setSloganTextSizeDp(int value) {
            values.put("SloganTextSizeDp", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            values.put("NumberColor", value);
            return this;
        }

        public Builder setNumberSizeDp(int value) {
            values.put("NumberSizeDp", value);
            return this;
        }

        public Builder setPrivacyBefore(String value) {
            values.put("PrivacyBefore", value);
            return this;
        }

        public Builder setPrivacyEnd(String value) {
            values.put("PrivacyEnd", value);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            values.put("VendorPrivacyPrefix", value);
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            values.put("VendorPrivacySuffix", value);
            return this;
        }

        public Builder setPrivacyTextSizeDp(int value) {
            values.put("PrivacyTextSizeDp", value);
            return this;
        }

        public Builder setPrivacyMargin(int value) {
            values.put("PrivacyMargin", value);
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable value) {
            values.put("UncheckedImgDrawable", value);
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable value) {
            values.put("CheckedImgDrawable", value);
            return this;
        }

        public Builder setProtocolGravity(int value) {
            values.put("ProtocolGravity", value);
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            values.put("SwitchAccHidden", value);
            return this;
        }

        public Builder setSwitchAccText(String value) {
            values.put("SwitchAccText", value);
            return this;
        }

        public Builder setSwitchAccTextColor(int value) {
            values.put("SwitchAccTextColor", value);
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int value) {
            values.put("SwitchAccTextSizeDp", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            values.put("LogBtnText", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            values.put("LogBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnTextSizeDp(int value) {
            values.put("LogBtnTextSizeDp", value);
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable value) {
            values.put("LogBtnBackgroundDrawable", value);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean value) {
            values.put("LogBtnToastHidden", value);
            return this;
        }

        public Builder setPageBackgroundPath(String value) {
            values.put("PageBackgroundPath", value);
            return this;
        }

        public Builder setScreenOrientation(int value) {
            values.put("ScreenOrientation", value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            values.put("AppPrivacyOne", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            values.put("AppPrivacyTwo", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int color) {
            values.put("AppPrivacyColor", new Object[]{baseColor, color});
            return this;
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            values.put("AuthPageActIn", new Object[]{enterAnim, exitAnim});
            return this;
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            values.put("AuthPageActOut", new Object[]{enterAnim, exitAnim});
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(values);
        }
    }
}
