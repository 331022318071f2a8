/*
 * Writes to Android Log at debug, info, warning and error level; one-argument methods use the
 * fixed default tag, and debug, info, error, log and print are aliases that route to d, i and e.
 */
package com.velvivio.zcj_common_libs.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "lbpet";

    public static void d(Object msg) {
        // String.valueOf lets any object or null be logged; null prints as "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, Object msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void debug(Object msg) {
        d(msg);
    }

    public static void info(Object msg) {
        i(msg);
    }

    public static void error(Object msg) {
        e(msg);
    }

    public static void log(Object msg) {
        d(msg);
    }

    public static void log(String tag, Object msg) {
        d(tag, msg);
    }

    public static void print(Object msg) {
        d(msg);
    }

    public static void print(String tag, Object msg) {
        d(tag, msg);
    }

    public static void setToken(String token) {
        // Logs only whether a token is present, never its value: null or "" gives "empty",
        // anything else "set".
        d("token", token == null || token.isEmpty() ? "empty" : "set");
    }
}
