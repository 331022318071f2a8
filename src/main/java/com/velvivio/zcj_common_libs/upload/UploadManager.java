/*
 * Singleton that uploads files and form fields as one multipart POST through OkHttp. It parses the
 * JSON reply with Gson into the callback's type argument. Results and progress are posted back to
 * the main thread through a Handler. The base client is built lazily on first use, and each upload
 * runs on a derived client with 600-second timeouts. The caller gets the Call back for cancelling,
 * or null if the request could not be built.
 */
package com.velvivio.zcj_common_libs.upload;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * OkHttp封装
 *
 */
public class UploadManager {

    private static final String TAG = "UploadManager";
    /**
     * Built lazily by getOkHttpClient. Each upload derives its own client from it rather than
     * using it directly.
     */
    private OkHttpClient mOkHttpClient;//定义一个OkHttpClient对象
    /**
     * Bound to the main looper, so every callback posted through it runs on the Android main
     * thread, not on OkHttp's worker thread.
     */
    private Handler mDelivery;//全局处理子线程和主线程通信
    Gson gson;//Gson解析


    /**
     * Private, so the only instance is the one created by SingletonInstance.
     */
    private UploadManager() {
        mDelivery = new Handler(Looper.getMainLooper());
        gson = new Gson();
    }
    
    public static UploadManager getInstance() {
        // Class initialization of the holder creates the instance exactly once, on the first call
        // here.
        return SingletonInstance.instance;
    }

    /**
     * 懒加载获取OkHttpClient
     * @return OkHttpClient对象
     */
    private synchronized OkHttpClient getOkHttpClient() {
        // The method is synchronized, so concurrent first calls build a single client. If building
        // throws, the field stays null and null is returned.
        if(mOkHttpClient == null) {
            try {
                mOkHttpClient = new OkHttpClient.Builder().build();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mOkHttpClient;
    }

    /**
     * 上传文件
     * @param url 接口地址
     * @param param 参数列表,file和别的参数
     * @param uploadCallback 回调
     */
    public <T> Call upload(String url, Map<String,Object> param, final UploadCallback<T> uploadCallback) {
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            // Each map entry becomes one or more parts under the same key. A List adds one file
            // part per element, a File adds one file part, and anything else adds a text part via
            // toString. For example, {"avatar": a.png, "uid": 7} gives a file part named avatar,
            // with a MIME type guessed from its name, plus a text part uid=7.
            for(String key : param.keySet()) {
                Object obj = param.get(key);
                if(obj instanceof List){
                    // The cast is unchecked. A non-File element throws when it is used in the
                    // loop, which the outer catch reports as a failure.
                    List<File> files = (List<File>)obj;
                    for(File file : files){
                        String mimeType = getMimeType(file.getName());
                        builder.addFormDataPart(key,file.getName(),RequestBody.create(MediaType.parse(mimeType),file));
                    }
                }else if(obj instanceof File){
                    File file = (File)obj;
                    String mimeType = getMimeType(file.getName());
                    builder.addFormDataPart(key,file.getName(),RequestBody.create(MediaType.parse(mimeType),file));
                }else{
                    // A null value makes toString throw a NullPointerException. The catch below
                    // turns it into a failure callback.
                    builder.addFormDataPart(key,obj.toString());
                }
            }

            RequestBody requestBody = builder.build();
            // The posted body is this wrapper built around the multipart body and the callback.
            // The Call comes from a client derived with newBuilder, which shares the base client's
            // connection pool but uses 600-second write, read and connect timeouts.
            ProgressRequestBody mRequestBody = new ProgressRequestBody(requestBody, uploadCallback);
            //Request
            Request request = new Request.Builder()
                    .url(url)
                    .post(mRequestBody)
                    .build();

            //当前产生的任务
            Call call =getOkHttpClient().newBuilder()
                    .writeTimeout(600,TimeUnit.SECONDS)
                    .readTimeout(600,TimeUnit.SECONDS)
                    .connectTimeout(600,TimeUnit.SECONDS)
                    .build()
                    .newCall(request);
            //Response
            call.enqueue(new Callback() {

                // Runs on an OkHttp thread for network errors and for cancelled calls. The
                // exception is only logged, and the callback always gets the same fixed failure
                // text.
                @Override
                public void onFailure(Call call, IOException e) {
                    // 上传失败
                    Log.d(TAG, e.toString() + " onThread:" + Thread.currentThread().getName());
                    String msg = "上传失败";
                    failedCallBack(msg, uploadCallback);
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // Only 2xx codes count as success. Otherwise the body is closed and a failure
                    // is reported without reading it.
                    if (response.isSuccessful()) {
                        try {
                            // 上传成功
                            String value = response.body().string();
                            Log.d(TAG, "response ----->" + value + " onThread:" + Thread.currentThread().getName());

                            //获得泛型类型
                            ParameterizedType t = (ParameterizedType) uploadCallback.getClass().getGenericSuperclass();
                            // The target type is read from the callback's generic superclass. The
                            // callback therefore needs to be a subclass of UploadCallback with a
                            // concrete argument: new UploadCallback<UserBean>(){...} yields
                            // UserBean. A raw subclass makes the ParameterizedType cast throw,
                            // which ends in the failure path.
                            Type[] types = t.getActualTypeArguments();
                            Type type = types[0];
                            // A JSON reply that does not match the type throws here and is
                            // reported through the catch below.
                            Object bean = gson.fromJson(value,type);
                            successCallBack((T) bean, uploadCallback);
                        } catch (Exception e) {
                            e.printStackTrace();
                            failedCallBack("上传失败", uploadCallback);
                        }
                    } else {
                        response.close();
                        failedCallBack("上传失败", uploadCallback);
                    }
                }
            });
            // Returned so the caller can cancel. OkHttp then calls onFailure, which posts the
            // failure callback.
            return call; //提供一个结果值
        }catch (Exception e) {
            Log.e(TAG, e.toString());
            failedCallBack("上传失败", uploadCallback);
        }catch (Error e) {
            Log.e(TAG, e.toString());
            failedCallBack("上传失败", uploadCallback);
        }
        return null;
    }

    /**
     * 通过文件资源名称获取/猜测文件的 MIME 类型
     * @param path 文件名
     * @return MIME类型，无法识别时为application/octet-stream
     */
    private static String getMimeType(String path) {
        // Lookup uses only the file name's extension through the JDK FileNameMap, and returns null
        // for extensions it does not know.
        String contentType =URLConnection.getFileNameMap().getContentTypeFor(path);
        if(contentType == null)
            contentType = "application/octet-stream";
        return contentType;
    }


    private <T> void successCallBack(final T t, final UploadCallback<T> callback) {
        // Posting moves the call onto the main thread. A null callback is skipped there rather
        // than here.
        mDelivery.post(() -> {
            if(callback != null) {
                callback.success( t);
            }
        });
    }

    private <T> void failedCallBack(final String msg, final UploadCallback<T> callback) {
        mDelivery.post(() -> {
            if(callback != null) {
                // The code argument is always an empty string. Only the fixed message tells the
                // caller anything.
                callback.error("", msg);
            }
        });
    }

    /**
     * Within this class it is called only from createProgressRequestBody's writeTo, once per chunk
     * written.
     */
    private <T> void progressCallBack(final long total, final long current, final UploadCallback<T> callback) {
        mDelivery.post(() -> {
            if(callback != null) {
                callback.onProgress( total, current);
            }
        });
    }




    /**
     * @param contentType MimeType
     * @param file        上传的文件
     * @param callBack    回调
     * @return 带上传进度回调的RequestBody
     */
    private <T> RequestBody createProgressRequestBody(final MediaType contentType, final File file, final UploadCallback<T> callBack) {
        // Streams the file in reads of up to 2048 bytes and reports progress after each chunk. The
        // total is passed as the file length. For a 5000-byte file, this gives onProgress(5000,
        // 2048), then (5000, 4096), then (5000, 5000).
        return  new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {

                Source source;
                try {
                    source = Okio.source(file);
                    Buffer buf = new Buffer();
                    long remaining = contentLength();
                    long current = 0;
                    // Okio's read returns -1 at end of file, which ends the loop.
                    for (long readCount; (readCount = source.read(buf, 2048)) != -1; ) {
                        sink.write(buf, readCount);
                        current += readCount;
                        Log.d(TAG,"current------>"+current+"  remaining--->"+remaining + " onThread:" + Thread.currentThread().getName());
                        progressCallBack(remaining, current, callBack);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
    }


    /**
     * Base class for upload callbacks. Only success must be implemented, while error and
     * onProgress default to doing nothing. All three are called on the main thread. The class's
     * type argument also decides what Gson parses the reply into.
     */
    public static abstract class UploadCallback<T> {

        private T obj;

        public abstract void success(T t);

        public void error(String code, String msg) {
        }

        public void onProgress(long total, long current) {
        }
    }





    private static class SingletonInstance {
        /**
         * Created when the holder class is first initialized, which happens on the first
         * getInstance call.
         */
        private static UploadManager instance = new UploadManager();
    }
}
