package com.velvivio.zcj_common_libs.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Turns a picture (a file path or an http(s) address) into JPEG bytes small enough to upload: at
 * most 1280 pixels on the long side and maxKb kilobytes.
 */
public class SaveImageTools {
    private static final int MAX_SIDE = 1280;
    private static final int DEFAULT_MAX_KB = 500;

    public interface TransListener {
        void onStart();

        /** The JPEG bytes; null when the picture could not be read. */
        void onResult(byte[] buf);
    }

    public interface FileTransListener extends TransListener {
        /** The JPEG written to a file; null when the picture could not be read. */
        void onFile(String filePath);
    }

    /** The JPEG bytes of the picture at path, or null. */
    public static byte[] getImageByte(String dir, String path) {
        return compress(path, DEFAULT_MAX_KB);
    }

    /** Compresses on a background thread; the listener is called on that thread. */
    public static void getImageByteByTask(String dir, String path, TransListener listener) {
        new Thread(() -> {
            listener.onStart();
            listener.onResult(compress(path, DEFAULT_MAX_KB));
        }).start();
    }

    /**
     * Compresses to at most maxKb on a background thread and also writes the result to a file in
     * dir (the cache directory when dir is empty); the listener is called on that thread.
     */
    public static void getImageByteByTask(String dir, String path, int maxKb, FileTransListener listener) {
        new Thread(() -> {
            listener.onStart();
            byte[] bytes = compress(path, maxKb);
            listener.onResult(bytes);
            listener.onFile(bytes == null ? null : write(dir, bytes));
        }).start();
    }

    static byte[] compress(String path, int maxKb) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            byte[] source = read(path);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(source, 0, source.length, bounds);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeByteArray(source, 0, source.length, options);
            if (bitmap == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            while (out.size() > maxKb * 1024 && quality > 10) {
                quality -= 10;
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            return out.toByteArray();
        } catch (IOException e) {
            LogUtil.e("SaveImageTools", e);
            return null;
        }
    }

    private static byte[] read(String path) throws IOException {
        InputStream in;
        if (path.startsWith("http://") || path.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
            in = connection.getInputStream();
        } else {
            in = new java.io.FileInputStream(path);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static String write(String dir, byte[] bytes) {
        File folder = new File(TextUtils.isEmpty(dir) ? System.getProperty("java.io.tmpdir") : dir);
        folder.mkdirs();
        File file = new File(folder, "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e("SaveImageTools", e);
            return null;
        }
    }
}
