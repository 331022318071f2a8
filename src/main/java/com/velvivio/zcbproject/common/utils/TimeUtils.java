/*
 * Formats epoch milliseconds in the device time zone; a new formatter on each call avoids sharing
 * the non-thread-safe SimpleDateFormat.
 */
package com.velvivio.zcbproject.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {

    /** 毫秒时间戳格式化为 yyyy-MM-dd HH:mm */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
