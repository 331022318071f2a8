/*
 * Stores and reads key-value settings in one private SharedPreferences file through a single
 * shared instance. The preferences handle is opened by init or, if init was never called, on first
 * access through the application instance, so every read and write goes through sp(). Writes use
 * apply, so the in-memory value changes at once and the disk write happens in the background. Two
 * directory helpers share the class but no state.
 */
package com.velvivio.zcbproject.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import com.velvivio.lbpet.base.CommBaseApplication;

/**
 * SharedPreferences 工具
 */
public class SpUtils {
    private static final String FILE_NAME = "zcb_sp";
    /**
     * Created eagerly when the class loads; it holds no preferences until init or the first sp()
     * call.
     */
    private static final SpUtils instance = new SpUtils();
    private SharedPreferences sp;

    public static SpUtils getInstance() {
        return instance;
    }

    public void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Lazy fallback: callers may skip init as long as CommBaseApplication.getInstance() returns a
     * live context by the first access.
     */
    private SharedPreferences sp() {
        if (sp == null) {
            init(CommBaseApplication.getInstance());
        }
        return sp;
    }

    /**
     * 按值的类型保存：String、Integer、Boolean、Long、Float，其他类型存为其 toString()
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Types are checked in this order; anything else, including String and Double, is stored
        // as text, so put("k", 3.5) saves "3.5" and must be read back with getString.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value is passed to putString, which SharedPreferences treats as removing the
            // key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    /**
     * Opens the same file by name from the given context rather than through the cached handle, so
     * it works even before init.
     */
    public void clear(Context context) {
        context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public boolean getFlag(String key) {
        return getBoolean(key, false);
    }

    /**
     * Returns the stored object as it was saved, or null when the key is absent.
     */
    public Object get(String key) {
        return sp().getAll().get(key);
    }

    /** 目录不存在时创建 */
    public void createDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** 删除目录下的文件 */
    public void deleteDirectory(File dir) {
        // listFiles returns null when dir is not a directory or cannot be read, and then nothing
        // is deleted.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Only direct children are removed and the directory itself stays; a non-empty
        // subdirectory is left because File.delete fails on it.
        for (File file : files) {
            file.delete();
        }
    }
}
