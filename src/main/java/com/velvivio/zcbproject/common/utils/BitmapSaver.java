package com.velvivio.zcbproject.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * Saves a bitmap into the phone's photo album.
 */
public class BitmapSaver {

    /** Inserts the bitmap into the album; true when the album took it. */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        try {
            String name = "img_" + System.currentTimeMillis();
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
