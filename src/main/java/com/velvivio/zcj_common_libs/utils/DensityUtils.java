package com.velvivio.zcj_common_libs.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class DensityUtils {
    /** Share of the picture's short side the crop frame takes. */
    private static final float CROP_SCALE = 0.8f;

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int dp2px(float dp, Context context) {
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }

    public static int dp2px(int dp, Context context) {
        return dp2px((float) dp, context);
    }

    public static float dp2px(Context context, float dp) {
        return dp * getDisplayMetrics(context).density;
    }

    public static int dip2px(int dp, Context context) {
        return dp2px((float) dp, context);
    }

    public static int dpToPx(int dp, Context context) {
        return dp2px((float) dp, context);
    }

    public static float dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(int px, Context context) {
        return (int) (px / getDisplayMetrics(context).density + 0.5f);
    }

    /** A rectWidth x rectHeight rectangle centred in a screenWidth x screenHeight area. */
    public static Rect getCenterRect(int screenWidth, int screenHeight, int rectWidth, int rectHeight) {
        int left = (screenWidth - rectWidth) / 2;
        int top = (screenHeight - rectHeight) / 2;
        return new Rect(left, top, left + rectWidth, top + rectHeight);
    }

    /**
     * The crop frame (height = width x viewRatio) on a picture, as the camera screen draws it: it
     * spans 80% of the picture's width, or of its height when the frame is taller than the
     * picture's aspectRatio (height over width).
     */
    public static Point getCropSize(float viewRatio, float aspectRatio, int bitmapWidth, int bitmapHeight) {
        if (viewRatio > aspectRatio) {
            int height = (int) (bitmapHeight * CROP_SCALE);
            return new Point((int) (height / viewRatio), height);
        }
        int width = (int) (bitmapWidth * CROP_SCALE);
        return new Point(width, (int) (width * viewRatio));
    }
}
