/*
 * Logs under tag zcb: d, debug and log write at debug level, while info and i write at info level;
 * a null message is logged as the text null.
 */
package com.velvivio.zcbproject.common.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils2 {
    private static final String TAG = "zcb";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        info(msg);
    }

    public static void log(String msg) {
        d(msg);
    }
}
