// Stand-in for lwkandroid ImagePicker 1.x com.lwkandroid.imagepicker.widget.crop.CropUtil: names and saves cropped bitmaps.
package com.lwkandroid.imagepicker.widget.crop;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CropUtil {

    public static String createCropName() {
        return "IMG_CROP_" + System.currentTimeMillis() + ".jpg";
    }

    /** Saves the bitmap as JPEG under dir/name and returns its path, or "" when it cannot be written. */
    public static String saveBmp(Bitmap bitmap, String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return "";
        }
        File file = new File(folder, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return "";
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}
