/*
 * One shared instance measures, formats and clears Glide's caches through the application
 * instance. The disk cache can be cleared through Glide or by deleting the files of its default
 * folder under the app cache directory. getCacheSize reports the size of that same folder.
 */
package com.velvivio.lbpet.base.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.velvivio.lbpet.base.CommBaseApplication;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's image cache (disk and memory).
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    private Context context() {
        return CommBaseApplication.getInstance();
    }

    private File cacheDir() {
        return new File(context().getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
    }

    /** Clears the disk cache; Glide requires this off the main thread. */
    public void cleanCatchDisk() {
        // On the main thread the clear runs on a new thread and returns at once; on any other
        // thread it blocks the caller until done.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(() -> Glide.get(context()).clearDiskCache()).start();
        } else {
            Glide.get(context()).clearDiskCache();
        }
    }

    /** Deletes the cache folder's files. */
    public void clearCacheDiskSelf() {
        deleteFiles(cacheDir());
    }

    /** Clears the memory cache; Glide requires the main thread. */
    public void clearCacheMemory() {
        // Called off the main thread, it does nothing.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context()).clearMemory();
        }
    }

    public String getCacheSize() {
        return formatSize(folderSize(cacheDir()));
    }

    /**
     * A file counts its length, a folder the sum of everything under it, and a missing path counts
     * 0.
     */
    private long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += folderSize(f);
            }
        }
        return size;
    }

    private void deleteFiles(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Contents are deleted depth first, and the cache folder itself is kept.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteFiles(f);
                }
                f.delete();
            }
        }
    }

    private static String formatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            // Below 1 KB the raw double is printed, so 512 bytes gives 512.0B.
            return size + "B";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // Two decimals, rounded half up: 1536 bytes gives 1.50KB, and 5242880 gives 5.00MB.
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
