// Stand-in for YImagePicker 3.x com.ypx.imagepicker.utils.PStatusBarUtil: status bar height.
package com.ypx.imagepicker.utils;

import android.content.Context;

public class PStatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
