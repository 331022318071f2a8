package com.velvivio.zcj_common_libs.utils;

/**
 * 日志：LogUtils 的另一个名字
 */
public class LogUtil extends LogUtils {
}
