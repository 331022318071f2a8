// Stand-in for the Easemob (Hyphenate) chat SDK's com.hyphenate.util.ImageUtils: image files of chat messages.
package com.hyphenate.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class ImageUtils {

    /** The path of the thumbnail kept beside an image: the same folder, the name prefixed with "th". */
    public static String getThumbnailPath(String imagePath) {
        File image = new File(imagePath == null ? "" : imagePath);
        return new File(image.getParentFile(), "th" + image.getName()).getPath();
    }

    /** Decodes the image at about the requested size (a power-of-two sample size), or null when it can't be read. */
    public static Bitmap decodeScaleImage(String imagePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(imagePath, options);
    }
}
