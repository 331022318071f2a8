/*
 * Provides one shared object that builds ExoPlayer data source factories which read media through
 * a disk cache in front of the network. `init` stores the context and user agent, and it must run
 * before `buildDataSourceFactory`, because the cache, its directory and its database provider are
 * all created lazily from that context. The factory chain is a default source (HTTP for remote
 * URIs) wrapped by a `CacheDataSourceFactory` over a single `SimpleCache`. That cache is kept
 * under a "downloads" folder and trimmed by least-recently-used eviction.
 */
package com.velvivio.lbpet.component.shortvideo.data;

import android.content.Context;
import android.util.Log;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

public class CacheDataSourceManager {

    private static final String TAG = "CacheDataSourceManager";

    private Context context;

    protected String userAgent;


    /* Download content directory. */
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";

    private DatabaseProvider databaseProvider;

    private Cache downloadCache;
    private File downloadDirectory;

    private CacheDataSourceManager  (){ }

    /**
     * Holder idiom: `INSTANCE` is created when `getInstance` first touches this class, and the
     * JVM's class initialization makes that creation happen once even across threads.
     */
    private static class SingletonHolder {
        private static final CacheDataSourceManager INSTANCE = new CacheDataSourceManager();
    }

    public static final CacheDataSourceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Must be called before `buildDataSourceFactory`; the user agent built here is sent by every
     * HTTP request the factory makes.
     */
    public void init(Context context) {
        this.context = context;
        userAgent = Util.getUserAgent(context, "68pet");
    }

    /**
     * Chains network, then default, then cache: each read is served from the cache when the bytes
     * are there, otherwise from upstream.
     */
    public DataSource.Factory  buildDataSourceFactory() {
        return buildReadOnlyCacheDataSource(new DefaultDataSourceFactory(context, buildHttpDataSourceFactory()),
                getDownloadCache());
    }

    private HttpDataSource.Factory buildHttpDataSourceFactory() {
        HttpDataSource.Factory ret = new DefaultHttpDataSourceFactory(userAgent);
        return ret;
    }

    /** Returns a {@link Cache} for the app. */
    protected synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            File downloadContentDirectory = new File(getDownloadDirectory(), DOWNLOAD_CONTENT_DIRECTORY);
            downloadCache = new SimpleCache(downloadContentDirectory,
                    new LeastRecentlyUsedCacheEvictor(0x20000000), getDatabaseProvider()); //512mb
        }
        return downloadCache;
    }

    /**
     * `getExternalFilesDir(null)` returns null when shared storage is unavailable, so the cache
     * then falls back to internal app storage.
     */
    private File getDownloadDirectory() {
        if (downloadDirectory == null) {
            downloadDirectory = context.getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = context.getFilesDir();
            }
        }
        return downloadDirectory;
    }

    private DatabaseProvider getDatabaseProvider() {
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(context);
        }
        return databaseProvider;
    }

    /** Returns a {@link DataSource.Factory} for the player. */
    protected CacheDataSourceFactory buildReadOnlyCacheDataSource(
            DataSource.Factory upstreamFactory, Cache cache) {
        // With a null write sink factory the cache is only read here, never filled by this
        // factory. `FLAG_IGNORE_CACHE_ON_ERROR` makes a cache read failure switch the rest of that
        // request to the upstream source.
        return new CacheDataSourceFactory(
                cache,
                upstreamFactory,
                new FileDataSourceFactory(),
                /* cacheWriteDataSinkFactory= */ null,
                CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
                ,
                eventListener
        );
    }

    /**
     * Only logs cache hits and the reason code whenever the cache is bypassed.
     */
    private CacheDataSource.EventListener eventListener = new CacheDataSource.EventListener() {
        @Override
        public void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead) {
            Log.d(TAG, "cacheSizeBytes:" + cacheSizeBytes + " cachedBytesRead:" + cachedBytesRead);
        }

        @Override
        public void onCacheIgnored(int reason) {
            Log.d(TAG, "reason:" + reason);
        }
    };

}
