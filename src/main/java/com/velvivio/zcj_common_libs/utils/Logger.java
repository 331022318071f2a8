/*
 * Logs a debug line under the given tag; null prints as "null".
 */
package com.velvivio.zcj_common_libs.utils;

import android.util.Log;

public class Logger {

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
