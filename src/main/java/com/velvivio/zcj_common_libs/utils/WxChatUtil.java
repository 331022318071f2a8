/*
 * Holds the WeChat app id constant and checks through an IWXAPI whether the WeChat client is
 * installed; a null api counts as not installed.
 */
package com.velvivio.zcj_common_libs.utils;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxChatUtil {

    public static final String WX_LOGIN_APP_ID = "YOUR_WX_APP_ID";

    public static boolean isInstallWxClient(IWXAPI api) {
        return api != null && api.isWXAppInstalled();
    }
}
