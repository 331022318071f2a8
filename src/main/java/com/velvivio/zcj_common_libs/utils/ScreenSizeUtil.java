/*
 * Converts between dp and pixels using the display density of the given context, rounding to the
 * nearest whole number by adding 0.5 before the int cast truncates.
 */
package com.velvivio.zcj_common_libs.utils;

import android.content.Context;

public class ScreenSizeUtil {

    public static int dp2px(float dp, Context context) {
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp, Context context) {
        return dp2px((float) dp, context);
    }

    public static int px2dp(float px, Context context) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(int px, Context context) {
        return px2dp((float) px, context);
    }
}
