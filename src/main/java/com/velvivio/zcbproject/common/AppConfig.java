package com.velvivio.zcbproject.common;

import com.velvivio.lbpet.base.BaseConstants;

/**
 * 应用配置
 */
public class AppConfig {
    /** NetworkFactory 的接口基础地址 */
    public static String baseUrl = BaseConstants.ZCB_API_BASE;
}
