/*
 * Stores each entry as two preference keys, key + ".time" and key + ".content", in one private
 * preferences file.
 */
package cn.zalritra.restlib.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 响应缓存，按 key（请求的 md5）存放在 SharedPreferences
 */
public class CacheManager {
    private static final String NAME = "rest_cache";
    private final SharedPreferences preferences;

    public CacheManager(Context context) {
        // Using the application context keeps this object from holding on to an Activity.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 没有缓存时返回 content 为 null 的 CacheBean
     */
    public CacheBean getCache(String key) {
        return new CacheBean(preferences.getLong(key + ".time", 0),
                preferences.getString(key + ".content", null));
    }

    public void writeCache(String key, CacheBean cache) {
        // Both values go through one editor, so apply() commits them together and writes to disk
        // in the background.
        preferences.edit()
                .putLong(key + ".time", cache.getTime())
                .putString(key + ".content", cache.getContent())
                .apply();
    }
}
