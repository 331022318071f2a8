package com.velvivio.lbpet.component.shortvideo.utils;

import android.content.Context;

import java.io.File;

/**
 * Where trimmed and transcoded videos are written.
 */
public class VideoUtil {

    /**
     * The app's external files folder (internal when there is none) plus dirName, created if
     * needed.
     */
    public static String getTrimmedVideoDir(Context context, String dirName) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
