/*
 * Holds static helpers only; the private constructor prevents instances.
 */
package com.jalrovia.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 工具类
 */
public class Utils {
    private Utils() {
    }


    /**
     * 是否有存储权限
     *
     * @param context context
     * @return true表示有权限
     */
    public static boolean hasSdCardPermissions(Context context) {
        // Returns true only when write access to external storage is granted; any other result
        // gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
