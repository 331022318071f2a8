/*
 * Every method opens the shared file and adds the prefix to the key, so callers pass keys without
 * the prefix.
 */
package com.velvivio.lbpet.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 与 Flutter 端 shared_preferences 共用的存储：文件 FlutterSharedPreferences，键带 "flutter." 前缀
 */
public class FlutterSPUtil {
    private static final String FILE_NAME = "FlutterSharedPreferences";
    private static final String PREFIX = "flutter.";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Returns null when the key is missing.
        return sp(context).getString(PREFIX + key, null);
    }

    public static void saveString(Context context, String key, String value) {
        // apply writes asynchronously, so the change is in memory at once but reaches disk later.
        sp(context).edit().putString(PREFIX + key, value).apply();
    }

    /**
     * Flutter 端把整数都按 long 读取
     */
    public static void saveInt(Context context, String key, Integer value) {
        // A null value is stored as 0 rather than removing the key.
        sp(context).edit().putLong(PREFIX + key, value == null ? 0L : value.longValue()).apply();
    }

    public static void saveLong(Context context, String key, Long value) {
        sp(context).edit().putLong(PREFIX + key, value == null ? 0L : value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(PREFIX + key).apply();
    }
}
