package com.velvivio.lbpet.component.shortvideo.cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Preloads the head of each video of a swipe list so the next item starts quickly. Each task reads
 * up to PRELOAD_LENGTH bytes of its url into the app's cache folder; a video shorter than that is
 * then kept whole and played from the file. Tasks the user scrolls away from are paused, and
 * resumed when the list comes back.
 */
public class PreloadManager {

    /** Bytes read ahead for each video. */
    public static final int PRELOAD_LENGTH = 512 * 1024;

    private static PreloadManager sInstance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, PreloadTask> tasks = new LinkedHashMap<>();
    private final File cacheDir;

    private PreloadManager(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-preload");
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreloadManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized void addPreloadTask(String rawUrl, int position) {
        if (TextUtils.isEmpty(rawUrl) || tasks.containsKey(rawUrl)) {
            return;
        }
        PreloadTask task = new PreloadTask(rawUrl, position);
        tasks.put(rawUrl, task);
        task.start();
    }

    public synchronized void removePreloadTask(String rawUrl) {
        PreloadTask task = tasks.remove(rawUrl);
        if (task != null) {
            task.cancel();
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (PreloadTask task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();
    }

    /**
     * Pauses the tasks on the side the list is leaving: below position when scrolling back, above
     * it otherwise.
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : tasks.values()) {
            if (isReverseScroll ? task.position >= position : task.position <= position) {
                task.cancel();
            }
        }
    }

    /**
     * Restarts the tasks on the side the list is heading to.
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : new ArrayList<>(tasks.values())) {
            if (isReverseScroll ? task.position < position : task.position > position) {
                task.start();
            }
        }
    }

    /**
     * The local copy when the whole video has been preloaded, else the url itself.
     */
    public String getPlayUrl(String rawUrl) {
        if (TextUtils.isEmpty(rawUrl)) {
            return rawUrl;
        }
        File complete = completeFile(rawUrl);
        return complete.exists() ? complete.getAbsolutePath() : rawUrl;
    }

    private File completeFile(String rawUrl) {
        return new File(cacheDir, Integer.toHexString(rawUrl.hashCode()) + ".mp4");
    }

    private class PreloadTask implements Runnable {
        final String url;
        final int position;
        private volatile boolean cancelled;
        private boolean running;
        private boolean done;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        synchronized void start() {
            if (running || done) {
                return;
            }
            cancelled = false;
            running = true;
            executor.execute(this);
        }

        void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            try {
                preload();
            } catch (IOException ignored) {
            } finally {
                synchronized (this) {
                    running = false;
                }
            }
        }

        private void preload() throws IOException {
            if (cancelled || completeFile(url).exists()) {
                done = !cancelled;
                return;
            }
            cacheDir.mkdirs();
            File part = new File(cacheDir, Integer.toHexString(url.hashCode()) + ".part");
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int total = 0;
            boolean reachedEnd = false;
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8 * 1024];
                while (total < PRELOAD_LENGTH && !cancelled) {
                    int read = in.read(buffer);
                    if (read == -1) {
                        reachedEnd = true;
                        break;
                    }
                    out.write(buffer, 0, read);
                    total += read;
                }
            }
            if (cancelled) {
                part.delete();
                return;
            }
            done = true;
            if (reachedEnd) {
                part.renameTo(completeFile(url));
            }
        }
    }
}
