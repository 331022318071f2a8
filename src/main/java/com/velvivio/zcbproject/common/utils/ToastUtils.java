/*
 * Shows toasts from anywhere through the application context. Every public method ends in
 * show(msg, duration), with short length except showLong. One static toast is kept, so a new
 * message cancels the one on screen instead of queuing behind it.
 */
package com.velvivio.zcbproject.common.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.velvivio.lbpet.base.CommBaseApplication;

/**
 * Toast 工具
 */
public class ToastUtils {
    /**
     * The toast currently shown, or null before the first call; it is replaced on each show.
     */
    private static Toast toast;

    public static void show(String msg) {
        showShort(msg);
    }

    public static void showToast(String msg) {
        showShort(msg);
    }

    public static void showError(String msg) {
        showShort(msg);
    }

    public static void showErrorToast(String msg) {
        showShort(msg);
    }

    public static void showHint(String msg) {
        showShort(msg);
    }

    public static void showMessage(String msg) {
        showShort(msg);
    }

    public static void showSuccess(String msg) {
        showShort(msg);
    }

    public static void showTip(String msg) {
        showShort(msg);
    }

    public static void showWarning(String msg) {
        showShort(msg);
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // Null or empty messages are dropped, as are calls made before the application instance
        // exists.
        if (TextUtils.isEmpty(msg) || CommBaseApplication.getInstance() == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(CommBaseApplication.getInstance(), msg, duration);
        toast.show();
    }
}
