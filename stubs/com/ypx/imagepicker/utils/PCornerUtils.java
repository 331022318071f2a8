// Stand-in for YImagePicker 3.x com.ypx.imagepicker.utils.PCornerUtils: rounded solid backgrounds.
package com.ypx.imagepicker.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class PCornerUtils {

    public static Drawable cornerDrawable(int bgColor, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(bgColor);
        return drawable;
    }

    public static Drawable cornerDrawable(int bgColor, int cornerRadius) {
        return cornerDrawable(bgColor, (float) cornerRadius);
    }
}
