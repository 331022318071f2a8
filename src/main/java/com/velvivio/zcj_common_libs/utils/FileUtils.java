package com.velvivio.zcj_common_libs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /** The bytes of file name in dir (name alone is a path when dir is empty); null when unreadable. */
    public static byte[] readBytes(String dir, String name) {
        File file = TextUtils.isEmpty(dir) ? new File(name) : new File(dir, name);
        if (!file.isFile()) {
            return null;
        }
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            int n;
            while (offset < bytes.length && (n = in.read(bytes, offset, bytes.length - offset)) > 0) {
                offset += n;
            }
            return bytes;
        } catch (IOException e) {
            LogUtil.e("FileUtils", e);
            return null;
        }
    }

    /** Saves the bitmap as a JPEG named name in the photo folder zcb/photo of external storage. */
    public static void saveBitmap(Bitmap bitmap, String name, Context context) {
        File dir = new File(Environment.getExternalStorageDirectory(), "zcb/photo");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtil.e("FileUtils", e);
        }
    }
}
