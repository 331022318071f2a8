/*
 * One shared instance applies the same settings to each WebView passed to toSetting.
 */
package com.velvivio.lbpet.base;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The settings every in-app web page starts from.
 */
public class WebviewDefaultSetting {
    private static final WebviewDefaultSetting INSTANCE = new WebviewDefaultSetting();

    private WebviewDefaultSetting() {
    }

    public static WebviewDefaultSetting getInstance() {
        return INSTANCE;
    }

    public void toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are both needed by pages that script their content and keep
        // local storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport combined with overview mode lays a page out at its declared width and
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
