/*
 * Sets the status bar color and icon contrast for an activity's window, with each step guarded by
 * the API level it needs, so older devices are left untouched. setStatusBar and updateStatusBar
 * each combine a color or layout step with setLightMode.
 */
package com.velvivio.zcbproject.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与文字模式
 */
public class StatusBarUtils {

    /** 状态栏设为给定颜色资源 */
    public static void setColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The translucent flag would override the color, and the draw-backgrounds flag is
            // required for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /** 状态栏文字设为深色 */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // ORs the flag in, so visibility flags set earlier are kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** 内容延伸到透明状态栏下，文字深色 */
    public static void setStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // This assignment replaces all visibility flags, so setLightMode must run after it and
            // not before.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setLightMode(activity);
    }

    /** 页面内容变化后重新套用白底深色文字 */
    public static void updateStatusBar(Activity activity) {
        setColor(activity, android.R.color.white);
        setLightMode(activity);
    }
}
