/*
 * Static file-system helpers for Android: an existence check that logs misses, folder and file
 * creation, loading a properties file, and picking a storage root. readConfig calls isExisted
 * first, so a missing file is logged there and yields null without opening a stream. Errors are
 * logged and turned into false or null rather than thrown to the caller.
 */
package com.garvinex.licenseclient.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class FileUtil {
    private final static String TAG = "FileUtil";
    /**
     * The leading slash lets this name be appended directly to a directory path such as the one
     * getSDPath returns.
     */
    public final static String CONFIG_FILE = "/GarviNexLicenseConfig.properties";

    public static boolean isExisted(String pathname) {
        boolean ret = false;
        File file = new File(pathname);
        if (!file.exists()) {
            Log.e(TAG, pathname + "不存在");
        } else {
            ret = true;
        }
        return ret;
    }

    public static boolean createFolder(String dirName) {
        File file = new File(dirName);
        // mkdirs also returns false when the directory already exists, so false does not by itself
        // mean failure.
        return file.mkdirs();

    }

    /**
     * Returns true when the file already exists or creation raised no exception; the boolean from
     * createNewFile is not examined, so only an IOException yields false.
     */
    public static boolean createFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "创建文件" + path + "失败");
                return false;
            }
        }
        return true;
    }

    // Returns null when the file is missing, cannot be loaded or cannot be closed
    public static Properties readConfig(String configPath) {
        Properties mProperties = null;
        if (isExisted(configPath)) {
            mProperties = new Properties();
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(configPath);
                mProperties.load(fis);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Log.e(TAG, "配置文件" + configPath + "不存在");
                mProperties = null;
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "从FileInputStream中加载" + configPath + "内容失败");
                mProperties = null;
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e(TAG, "FileInputStream" + configPath + "关闭失败");
                        // Returning from finally discards mProperties, so a file that loaded fine
                        // still yields null if its stream fails to close.
                        return null;
                    }
                }
            }
        }
        return mProperties;
    }

    /**
     * Uses the external storage root when its state is exactly MEDIA_MOUNTED, and otherwise falls
     * back to the system root directory, so the result is never empty.
     */
    public static String getSDPath() {
        String ret = "";
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(android.os.Environment.MEDIA_MOUNTED);

        if (sdCardExist) {
            ret = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            ret = Environment.getRootDirectory().getAbsolutePath();
        }
        return ret;
    }
}
