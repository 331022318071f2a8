package com.velvivio.zcj_common_libs.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Keeps a focused input above the soft keyboard by scrolling the page's root view.
 */
public class AdjustUtil {
    /** Passed as scrollHeight to put the root back where it was. */
    private static final int RESET = 10000;
    private static final int KEYBOARD_MIN_HEIGHT = 100;

    /**
     * With the keyboard up and nothing scrolled yet (scrollHeight 0), scrolls root so that the
     * bottom of focusView sits on the keyboard's top and returns that distance; an earlier distance
     * is kept as it is. With the keyboard down, or scrollHeight 10000, scrolls root back and
     * returns 0.
     */
    public static int keyBoardShowAdjust(Activity activity, View root, View focusView, int scrollHeight) {
        Rect visible = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visible);
        int hidden = root.getRootView().getHeight() - visible.bottom;
        if (hidden <= KEYBOARD_MIN_HEIGHT || scrollHeight == RESET) {
            root.scrollTo(0, 0);
            return 0;
        }
        if (scrollHeight != 0) {
            return scrollHeight;
        }
        int[] location = new int[2];
        focusView.getLocationInWindow(location);
        int distance = location[1] + focusView.getHeight() - visible.bottom;
        if (distance > 0) {
            root.scrollTo(0, distance);
            return distance;
        }
        return 0;
    }
}
