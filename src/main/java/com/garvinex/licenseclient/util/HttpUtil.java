/*
 * Sends JSON POST requests off the calling thread through one shared, small thread pool. post
 * validates its arguments, queues a task and returns at once; the outcome reaches the HttpCallback
 * later, from a pool thread rather than the caller's thread. Every request carries an sn header
 * computed from the body by LicenseKeyUtil.procData and ByteUtil.encode.
 */
package com.garvinex.licenseclient.util;

import android.util.Log;

import com.garvinex.licenseclient.jni.LicenseKeyUtil;
import com.garvinex.licenseclient.service.HttpCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpUtil {
    /**
     * With two core threads, a queue of ten and at most three threads, the first two tasks run at
     * once, the next ten wait, the thirteenth starts a third thread, and a fourteenth pending task
     * is rejected by the default abort policy, so execute throws out of post.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 3, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10));

    /**
     * Returns true only once the task is queued; if url or body is null or empty, or callback is
     * null, it returns false and no callback is ever made.
     */
    public static boolean post(final String url, final String body, final HttpCallback callback) {

        boolean ret = false;
        if (url != null && !"".equals(url) && body != null && !"".equals(body) && callback != null) {
            Runnable runnable = new Runnable() {
                URL mUrl = null;
                HttpURLConnection conn;
                @Override
                public void run() {

                    try {
                        mUrl = new URL(url);
                        conn = (HttpURLConnection) mUrl.openConnection();
                        conn.setRequestMethod("POST");
                        // Both connecting and each read wait at most 5000 ms, and exceeding either
                        // ends in SocketTimeoutException and onFailure.
                        conn.setConnectTimeout(5000);
                        conn.setReadTimeout(5000);
                        conn.setDoInput(true);
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/json");

                        // The sn header is computed and set before connect because
                        // HttpURLConnection rejects request properties once the connection is
                        // open.
                        byte mByte[] = LicenseKeyUtil.procData(body);

                        String sn = ByteUtil.encode(mByte);
                        conn.setRequestProperty("sn", sn);

                        conn.connect();
                        OutputStream out = conn.getOutputStream();
                        // getBytes uses the platform default charset, while the response below is
                        // decoded explicitly as UTF-8.
                        out.write(body.getBytes());
                        out.flush();

                        // For HTTP status codes of 400 and above, getInputStream throws
                        // IOException, so such responses go to onFailure rather than onSuccess.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                        String line = "";
                        String ret = "";
                        // readLine strips line terminators, so a multi-line reply is joined with
                        // no separators; for example "{" and "}" on two lines become "{}".
                        while ((line = reader.readLine()) != null) {
                            ret += line;
                        }

                        conn.disconnect();
                        reader.close();

                        callback.onSuccess(url, ret);
                    } catch (MalformedURLException e) {
                        Log.e("HttpUtil", " URL: " + url + "," + e.getMessage());
                        callback.onFailure(url, e.getMessage());
                    } catch (SocketTimeoutException e) {
                        Log.e("HttpUtil", "URL: " + url + "," + e.getMessage());
                        callback.onFailure(url, e.getMessage());
                    } catch (IOException e) {
                        Log.e("HttpUtil", " URL: " + url + "," + e.getMessage());
                        callback.onFailure(url, e.getMessage());
                    }
                }
            };

            executor.execute(runnable);
            ret = true;
        }
        return ret;
    }
}
