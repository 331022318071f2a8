/*
 * Converts a drawable into a bitmap and writes bitmaps as JPEG into the shared image collection
 * through MediaStore.
 */
package com.velvivio.zcj_common_libs.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

public class ImageUtils {

    /** Draws the drawable into a width x height bitmap. */
    public static Bitmap drawableToBitmap(Drawable drawable, float width, float height) {
        // Fractions are cut off and sizes clamp to at least 1, because Bitmap.createBitmap rejects
        // a zero width or height: 0.6 x 40.9 gives 1 x 40.
        int w = Math.max(1, (int) width);
        int h = Math.max(1, (int) height);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Saves the bitmap as a JPEG in the phone's picture gallery; false when that failed. */
    public static boolean saveToSystemGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The display name carries the current milliseconds so repeated saves don't share a name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "lbpet_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // False when no stream opens or the JPEG encoder reports failure; the catch below
                // turns any exception, such as a permission error, into false as well.
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            LogUtil.e("ImageUtils", e);
            return false;
        }
    }
}
