/*
 * Logs each request's URL, connection and headers before passing it down the OkHttp chain. It then
 * logs the response's URL, elapsed time and status code, and returns the response unchanged.
 */
package cn.zalritra.restlib.core;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述：拦截器 记录Log
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "LoggingInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.nanoTime();
        Log.d(TAG, String.format("Sending request %s on %nconnection -> %s%nheaders -> %s%n",
                request.url(), chain.connection(), request.headers()));

        Response response = chain.proceed(request);

        long t2 = System.nanoTime();
        // Dividing the nanosecond difference by 1e6 gives milliseconds: 2,500,000 ns prints as
        // 2.5ms.
        Log.d(TAG, String.format("Received response for %s in %.1fms%nconnection=%s%ncode=%s",
                response.request().url(), (t2 - t1) / 1e6d, chain.connection(),
                response.code()));

        return response;
    }
}
