package com.velvivio.zcbproject.common.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtils {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
