// Stand-in for com.zzhoujay.okhttpimagedownloader.OkHttpImageDownloader: fetches RichText images with OkHttp.
package com.zzhoujay.okhttpimagedownloader;

import com.zzhoujay.richtext.ig.ImageDownloader;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpImageDownloader implements ImageDownloader {
    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    @Override
    public InputStream download(String source) throws IOException {
        Response response = client().newCall(new Request.Builder().url(source).build()).execute();
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + source);
        }
        return body.byteStream();
    }
}
