/*
 * Writes a message at info level under tag LogPrinter; null is logged as the text null.
 */
package com.velvivio.zcbproject.common.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogPrinter {
    private static final String TAG = "LogPrinter";

    public static void print(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
