/*
 * Process-wide LRU store of decoded bitmaps keyed by String. It is created once at class load and
 * reached through getInstance, and both its capacity and its entry sizes are counted in kilobytes.
 */
package com.velvivio.zcbproject.common.image;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 聊天图片缓存：按路径保存解码后的图片，总量为可用内存的 1/8
 */
public class BitmapCache {
    private static final BitmapCache instance = new BitmapCache();
    private final LruCache<String, Bitmap> cache;

    private BitmapCache() {
        // Capacity is an eighth of the heap limit in KB: with a 256 MB limit, 268435456 / 1024 / 8
        // = 32768 KB.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Uses integer division, so a 1000x1000 ARGB_8888 bitmap (4000000 bytes) counts as
                // 3906 KB, and one under 1024 bytes counts as 0.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static BitmapCache getInstance() {
        return instance;
    }

    public Bitmap get(String key) {
        // LruCache throws on a null key, so a null key is answered with null here instead.
        return key == null ? null : cache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        // A null key or bitmap is dropped silently, and an existing key has its bitmap replaced.
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }
}
