// Stand-in for CJT2325 CameraView com.cjt2325.cameralibrary.util.ScreenUtils: screen size.
package com.cjt2325.cameralibrary.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
