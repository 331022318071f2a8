// Stand-in for lwkandroid ImagePicker 1.x com.lwkandroid.imagepicker.utils.ImagePickerComUtils: screen size.
package com.lwkandroid.imagepicker.utils;

import android.content.Context;

public class ImagePickerComUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
