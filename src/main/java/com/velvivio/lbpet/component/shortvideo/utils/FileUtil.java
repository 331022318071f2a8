package com.velvivio.lbpet.component.shortvideo.utils;

import android.graphics.Bitmap;

import com.velvivio.lbpet.base.CommBaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files written by the short-video flow.
 */
public class FileUtil {

    /**
     * Saves the bitmap as a JPEG in the dirName folder of VideoUtil.getTrimmedVideoDir and returns
     * its path, or "" when writing fails.
     */
    public static String saveBitmap(String dirName, Bitmap bitmap) {
        String dir = VideoUtil.getTrimmedVideoDir(CommBaseApplication.getInstance(), dirName);
        File file = new File(dir, "thumb_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
