/*
 * Downloads a URL to a file in the background with OkHttp, reporting progress, success and failure
 * through OnDownloadListener. get() lazily builds one shared instance whose client is reused
 * across downloads. download enqueues an asynchronous call, and its callback streams the body into
 * destFileDir/destFileName in 2048-byte chunks. Listener methods run on OkHttp's worker thread,
 * except when building or enqueuing the request throws; that failure is reported on the caller's
 * thread.
 */
package com.velvivio.lbpet.base.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述: 下载
 *
 */

public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Created on the first call and returned afterwards; the public constructor still allows
     * separate instances, each with its own client.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public DownloadUtil() {
        okHttpClient = new OkHttpClient.Builder()
                .build();
    }

    /**
     * @param url 下载连接
     * @param destFileDir 下载的文件储存目录
     * @param destFileName 下载文件名称
     * @param listener 下载监听
     */
    public void download(final String url,
                         final String destFileDir,
                         final String destFileName,
                         final OnDownloadListener listener) {

        // "identity" asks for an uncompressed body, so contentLength matches the bytes read and
        // progress can reach 100. With transparent decompression, OkHttp reports the length as
        // unknown.
        try {
            // 创建一个Request
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("Accept-Encoding", "identity")
                    .build();
            // 异步请求
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // 下载失败
                    listener.onDownloadFailed(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;

                    File file = new File(destFileDir);
                    // The mkdirs result is not checked; if the directory is missing, opening the
                    // file below throws, and the catch reports failure.
                    if (!file.exists()) {//目录不存在，创建目录
                        file.mkdirs();
                    }

                    File destFile = new File(file, destFileName);
                    try {
                        // A non-2xx response is closed, then turned into onDownloadFailed by the
                        // catch below; no file is opened.
                        if (!response.isSuccessful()) {
                            response.close();
                            throw new IOException("HTTP " + response.code());
                        }
                        is = response.body().byteStream();
                        long total = response.body().contentLength();

                        fos = new FileOutputStream(destFile);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // contentLength is -1 when unknown, which suppresses progress calls.
                            // Example: sum 512 of total 2048 gives 0.25 × 100 = 25. The call
                            // happens per chunk, so the same value can repeat.
                            if (total > 0) {
                                int progress = (int) (sum * 1.0f / total * 100);
                                // 下载中
                                listener.onDownloading(progress);
                            }
                        }
                        fos.flush();

                        // 下载完成
                        listener.onDownloadSuccess(destFile);
                    } catch (Exception e) {
                        listener.onDownloadFailed(e);
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.onDownloadFailed(e);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL, so that
            // case is reported here, synchronously.
            e.printStackTrace();
            listener.onDownloadFailed(e);
        } catch (Error e) {
            // The listener takes an Exception, so an Error is replaced by a generic IOException.
            e.printStackTrace();
            listener.onDownloadFailed(new IOException("network error"));
        }
    }

    /**
     * Progress values are truncated percentages from 0 to 100; success carries the written
     * destination file.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
