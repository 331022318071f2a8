/*
 * Keeps a static list of activities, added by onCreate and removed by onDestroy, so that they can
 * all be finished at once; the list holds each activity until it is removed or cleared.
 */
package com.velvivio.zcbproject.common.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈：记录打开的页面，提供页面名与批量关闭
 */
public class PageNameUtils {
    private static final List<Activity> pageStack = new ArrayList<>();

    public static void onCreate(Activity activity) {
        pageStack.add(activity);
    }

    public static void onDestroy(Activity activity) {
        pageStack.remove(activity);
    }

    public static String getPageName(Context context) {
        return context.getClass().getSimpleName();
    }

    /** 关闭栈内所有页面 */
    public static void finishAll() {
        // Loops over a copy, so the list may change while activities finish; activities that are
        // already finishing are skipped.
        for (Activity activity : new ArrayList<>(pageStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** 关闭栈内所有页面并清空记录 */
    public static void clearPageStack() {
        finishAll();
        pageStack.clear();
    }
}
