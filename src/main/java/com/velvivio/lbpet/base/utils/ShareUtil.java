/*
 * Wraps one private SharedPreferences file in a lazily created singleton, with typed reads that
 * use fixed defaults and writes that go through apply. Doubles are stored as their raw long bits
 * and lists as Gson JSON strings. cleanUserInfo wipes the file but keeps the first-start flag. The
 * class also deletes the direct children of the app's cache, files, database and preference
 * directories. It can also turn a map's values into a JSON list.
 */
package com.velvivio.lbpet.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcj_common_libs.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareUtil {
    public static final String PLAYONNET = "PLAYONNET";
    public static final String RECEIVEPUSH = "RECEIVEPUSH";
    public static final String TIMESTAMP = "timeStamp";
    public static final String NO_FIRST_START = "NO_FIRST_START";
    private static ShareUtil shareUtil;
    /**
     * Static, so every instance would share it; it is assigned only in the constructor.
     */
    private static SharedPreferences sharedPreferences;
    public static final String TOKEN = "device_token";
    /**
     * Name of the preferences file that every read and write uses.
     */
    public static final String FILENAME = "com.wanjiaan.jingchang";
    public static final String USERID = "USERID";

    /**
     * During the first getInstance call shareUtil is still null here, because that field is
     * assigned only after the constructor returns. That is what lets the preferences load.
     */
    private ShareUtil(Context context) {
        if (shareUtil == null)
            sharedPreferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);

    }

    /**
     * Uses the application object as the context, so the instance can be created before any screen
     * exists.
     */
    public static ShareUtil getInstance() {
        if (shareUtil == null) {
            shareUtil = new ShareUtil(CommBaseApplication.getInstance());
        }

        return shareUtil;
    }

    /**
     * The context matters only on the very first call; later calls return the existing instance
     * and ignore it.
     */
    public static ShareUtil getInstance(Context context) {
        if (shareUtil == null) {
            shareUtil = new ShareUtil(context);
        }
        return shareUtil;
    }

    /**
     * Returns null for a missing key.
     */
    public String get(String key) {
        return sharedPreferences.getString(key, null);
    }

    public String getString(String key, String def) {
        return sharedPreferences.getString(key, def);
    }

    /**
     * A null value is stored as "", so get afterwards returns "" instead of null.
     */
    public void save(String key, String vale) {
        System.currentTimeMillis();

        SharedPreferences.Editor editor = this.sharedPreferences.edit();

        if (vale == null) {
            editor.putString(key, "");
        } else {
            editor.putString(key, vale);
        }
        editor.apply();
    }

    /**
     * Here an empty value is written as null, which SharedPreferences treats as removing the key;
     * this is the opposite of save(key, null). A null value in the map throws on length().
     */
    public void save(Map<String, String> map) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();

        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue().length() == 0) {
                editor.putString(entry.getKey(), null);
            } else {
                editor.putString(entry.getKey(), entry.getValue());
            }
        }

        editor.apply();
    }

    public void saveInt(String key, int value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Missing keys read as 0 here and in getLong, and as false in getBoolean(key).
     */
    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void saveLong(String key, long value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public long getLong(String key) {
        return sharedPreferences.getLong(key, 0);
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean de) {
        return sharedPreferences.getBoolean(key, de);
    }

    public void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Both steps share one editor, and SharedPreferences applies clear before the puts of the same
     * edit, so NO_FIRST_START survives the wipe as true.
     */
    public void cleanUserInfo() {

        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.clear();
        editor.putBoolean(NO_FIRST_START, true);
        editor.apply();

    }


    public void cleanInternalCache(Context context) {

        deleteFilesByDirectory(context.getCacheDir());

    }


    /**
     * Clear the databases directory
     *
     * @param context
     */
    public void cleanDatabases(Context context) {

        // Builds the databases path by hand from the package name instead of asking the context
        // for it.
        deleteFilesByDirectory(new File("/data/data/"
                + context.getPackageName() + "/databases"));

    }


    /**
     * Clear share preference
     *
     * @param context
     */
    public void cleanSharedPreference(Context context) {

        deleteFilesByDirectory(new File("/data/data/"
                + context.getPackageName() + "/shared_prefs"));

    }


    /**
     * Delete the database with the given name
     *
     * @param context
     * @param dbName
     */
    public void cleanDatabaseByName(Context context, String dbName) {

        context.deleteDatabase(dbName);

    }


    /**
     * @param context
     */
    public void cleanFiles(Context context) {

        deleteFilesByDirectory(context.getFilesDir());

    }


    /**
     * External cache directory
     *
     * @param context
     */
    public void cleanExternalCache(Context context) {

        // getExternalCacheDir can still return null; deleteFilesByDirectory returns quietly on
        // null.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {

            deleteFilesByDirectory(context.getExternalCacheDir());

        }
    }


    /**
     * Clear the cache directory
     *
     * @param filePath
     */
    public void cleanCustomCache(String filePath) {

        deleteFilesByDirectory(new File(filePath));

    }


    /**
     * Clear application data
     *
     * @param context
     * @param filePath File paths
     */
    public void cleanApplicationData(Context context, String... filePath) {

        // Runs the built-in cleanups first, then each extra path in order; with no extra paths
        // only the built-in ones run.
        cleanInternalCache(context);

        cleanExternalCache(context);

        cleanDatabases(context);

        cleanSharedPreference(context);

        cleanFiles(context);

        for (String filePath1 : filePath) {

            cleanCustomCache(filePath1);

        }

    }


    /**
     * Delete the files in the given directory
     *
     * @param directory Directory whose files are deleted
     */
    public void deleteFilesByDirectory(File directory) {
        // Deletes only the direct entries; File.delete fails on a non-empty subdirectory, so
        // nested content stays.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }

    /**
     * Keys are dropped, and each value goes into its own one-entry map under the given key, in the
     * map's iteration order. With key "id" and values 1 and 2 the result is [{"id":1},{"id":2}]; a
     * null map gives "".
     */
    public String MapToJson(Map<? extends Object, ? extends Object> map, String key) {
        String jsonStr = "";
        if (map != null) {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map.Entry<? extends Object, ? extends Object> entry : map.entrySet()) {
                Map<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put(key, entry.getValue());
                list.add(hashMap);
            }
            jsonStr = new Gson().toJson(list);
        }

        return jsonStr;

    }

    /**
     * 保存List
     *
     * @param tag
     * @param datalist
     */
    public <T> void setDataList(String tag, List<T> datalist) {
        // A null or empty list writes nothing, so any list saved earlier under the same tag
        // remains.
        if (null == datalist || datalist.size() <= 0) {
            return;
        }

        Gson gson = new Gson();

        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString(tag, strJson);
        editor.apply();

    }


    /**
     * 获取List
     *
     * @param tag
     * @param cls the type of the elements
     * @return
     */
    public <T> List<T> getDataList(String tag, Class<T> cls) {
        List<T> datalist = new ArrayList<T>();
        // A missing tag yields an empty, modifiable list rather than null.
        String strJson = sharedPreferences.getString(tag, null);
        if (null == strJson) {

            return datalist;

        }
        Gson gson = new Gson();
        // T is erased at runtime, so the element type is passed in and Gson builds each element as
        // the caller's type.
        datalist = gson.fromJson(strJson, TypeToken.getParameterized(List.class, cls).getType());
        return datalist;

    }


    public void saveDouble(String key, double value) {
        LogUtil.d("saveDouble key:" + key + " value:" + value);
        final SharedPreferences.Editor editor = this.sharedPreferences.edit();
        putDouble(editor, key, value);
        editor.apply();
    }

    public double getDouble(String key) {
        double value = getDouble(sharedPreferences, key, 0);
        LogUtil.d("getDouble key:" + key + " value:" + value);
        return value;
    }

    private SharedPreferences.Editor putDouble(final SharedPreferences.Editor edit, final String key, final double value) {

        // Storing the raw bits keeps the exact double, which a float-based preference would round.
        return edit.putLong(key, Double.doubleToRawLongBits(value));

    }

    private double getDouble(final SharedPreferences prefs, final String key, final double defaultValue) {

        // The contains check is what lets the caller's default through. A stored value is read
        // back by reversing the bit conversion, so the key must have been written by saveDouble.
        if (!prefs.contains(key)) return defaultValue;

        return Double.longBitsToDouble(prefs.getLong(key, 0));

    }

}
