/*
 * Holds the hot-fix service's app ID, app secret and RSA secret as string constants.
 */
package com.velvivio.zcbproject.sophix;

/**
 * Sophix 热修复配置
 */
public class SophixConstant {

    public static final String SOPHIX_APPSECRET = "YOUR_SOPHIX_APP_SECRET";
    public static final String SOPHIX_RSASECRET = "YOUR_SOPHIX_RSA_SECRET";

    public static final String SOPHIX_IDSECRET="YOUR_SOPHIX_APP_ID";
}
