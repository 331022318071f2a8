/*
 * Reports and clears caches: the size and the image-cache clearing are delegated to
 * GlideCacheUtil, while clearAppCache empties the app cache directory itself.
 */
package com.velvivio.zcbproject.common.utils;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.utils.GlideCacheUtil;

import java.io.File;

/**
 * 缓存大小与清理：图片缓存（内存、磁盘）和应用缓存目录
 */
public class CacheManager {
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    public String getCacheSize() {
        return GlideCacheUtil.getInstance().getCacheSize();
    }

    public void clearImageCache() {
        GlideCacheUtil.getInstance().clearCacheMemory();
    }

    public void clearDiskCache() {
        GlideCacheUtil.getInstance().cleanCatchDisk();
    }

    public void clearAppCache() {
        delete(CommBaseApplication.getInstance().getCacheDir());
    }

    /**
     * Empties file recursively but keeps file itself; a subdirectory is emptied first because
     * File.delete fails on a non-empty directory, and a null or missing file is ignored.
     */
    private void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    delete(child);
                }
                child.delete();
            }
        }
    }
}
