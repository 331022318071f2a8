/*
 * Static file helpers for writing bytes to a path, checking whether a file parses as an APK, and
 * emptying a directory tree.
 */
package com.velvivio.lbpet.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 把字节写入文件，目录不存在时先建目录
     */
    public static void saveFile2SDcard(String path, byte[] bytes) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // An existing file is overwritten, and the stream is closed even when the write fails; the
        // IOException reaches the caller.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            out.flush();
        }
    }

    /**
     * 是否是可以安装的完整 apk
     */
    public static boolean isUninatllApkInfo(Context context, String filePath) {
        try {
            // True when the package manager can read package info from the archive; any exception
            // counts as not installable.
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
            return info != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 删除目录下的所有文件（保留目录本身）
     */
    public static void deleteAllFiles(String path) {
        File root = new File(path);
        File[] files = root.listFiles();
        // listFiles gives null when the path is missing or is not a directory, so nothing happens.
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Subdirectories are emptied first, since a non-empty directory cannot be deleted.
                deleteAllFiles(f.getAbsolutePath());
            }
            f.delete();
        }
    }
}
