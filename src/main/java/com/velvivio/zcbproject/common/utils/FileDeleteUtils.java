package com.velvivio.zcbproject.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers of the old screens.
 */
public class FileDeleteUtils {

    /** Saves the bitmap as a JPEG named fileName in the app's pictures folder and says so. */
    public static void saveImage(Context context, Bitmap bitmap, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, fileName + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            ToastUtils.show("图片已保存");
        } catch (IOException e) {
            ToastUtils.show("图片保存失败");
        }
    }

    /** Deletes the file if it exists. */
    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }
}
