// Stand-in for YImagePicker 3.x com.ypx.imagepicker.utils.PViewSizeUtils: dp conversion and a double-click guard.
package com.ypx.imagepicker.utils;

import android.content.Context;
import android.os.SystemClock;
import android.util.TypedValue;

public class PViewSizeUtils {
    private static final long DOUBLE_CLICK_WINDOW = 300;
    private static long lastClickTime;

    public static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** True when called again within the double-click window of the previous call. */
    public static boolean onDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean isDouble = lastClickTime != 0 && now - lastClickTime < DOUBLE_CLICK_WINDOW;
        lastClickTime = now;
        return isDouble;
    }
}
