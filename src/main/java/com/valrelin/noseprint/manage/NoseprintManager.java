/*
 * Holds the shared noseprint client state: the main-thread handler, the device model and release
 * sent with uploads, and the token. The expected order is prepare, then onLicensed after the
 * licence check succeeds, which builds the token and asks the server for its system config.
 * Uploads after that carry the token in a header, and each builds one multipart form posted
 * through HttpClient, with replies routed through CallbackWrapper, or through FailureRunnable when
 * there is nothing to send.
 */
package com.valrelin.noseprint.manage;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.CallbackWrapper;
import app.config.ConfigCallback;
import app.config.FailureRunnable;
import app.media.HttpClient;
import app.media.HttpClient.ResponseListener;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The noseprint SDK's state after a licensed start (the token of the app's code and secret) and its
 * uploads to the noseprint server. Replies are handed to the callbacks on the main thread.
 */
public class NoseprintManager {
    /**
     * Set lazily by getInstance, which is synchronized so concurrent first calls get one object.
     */
    public static NoseprintManager instance;
    /** The noseprint server; a run points it at the stand-in server on this machine. */
    public static String baseUrl = "https://api.example";

    public Handler handler = new Handler(Looper.getMainLooper());
    public String terminalModel = Build.MODEL;
    public String terminalVersion = Build.VERSION.RELEASE;
    public String token;
    private boolean initialized;

    public static synchronized NoseprintManager getInstance() {
        if (instance == null) {
            instance = new NoseprintManager();
        }
        return instance;
    }

    /** Runs the task on the manager's handler, or at once when it has none. */
    public static void dispatch(NoseprintManager manager, Runnable task) {
        // A null manager also falls back to running on the calling thread.
        if (manager != null && manager.handler != null) {
            manager.handler.post(task);
        } else {
            task.run();
        }
    }

    void prepare(Context context) {
        HttpClient.getDefault(context.getApplicationContext());
    }

    void onLicensed(String appCode, String appSecret) {
        // The code and the secret are joined by a colon, e.g. code A and secret B give "A:B".
        token = appCode + ":" + appSecret;
        initialized = true;
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token);
        // Sends an empty form body with just the token header; ConfigCallback receives this
        // manager.
        HttpClient.getInstance(null).post2(baseUrl + "/np-app/config/getSystemConfig",
                new FormBody.Builder().build(), headers, new ConfigCallback(this));
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Sends the captured images (and their scaled copies) of one pet. */
    public void uploadNoseprint(String cityCode, String petNo, String picType, String sdkVersion,
                                List<String> files, List<String> smallFiles, ResponseListener callback) {
        // Both upload methods post to the same path with the same fields.
        upload("/np-app/upload/imageUpload", cityCode, petNo, picType, sdkVersion, files, smallFiles, callback);
    }

    /** Sends photos picked by hand for one pet. */
    public void uploadPhotos(String cityCode, String petNo, String picType, String sdkVersion,
                             List<String> files, List<String> smallFiles, ResponseListener callback) {
        upload("/np-app/upload/imageUpload", cityCode, petNo, picType, sdkVersion, files, smallFiles, callback);
    }

    private void upload(String path, String cityCode, String petNo, String picType, String sdkVersion,
                        List<String> files, List<String> smallFiles, ResponseListener callback) {
        if (files == null || files.isEmpty()) {
            // No request is sent for a null or empty list; the failure is still posted through
            // dispatch.
            dispatch(this, new FailureRunnable(this, callback));
            return;
        }
        // "" + value writes a null as the text "null"; picType and sdkVersion are passed
        // unchanged.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("cityCode", "" + cityCode)
                .addFormDataPart("petNo", "" + petNo)
                .addFormDataPart("picType", picType)
                .addFormDataPart("noseSdkVersion", sdkVersion)
                .addFormDataPart("terminalModel", "" + terminalModel)
                .addFormDataPart("terminalVersion", "" + terminalVersion);
        for (String file : files) {
            // Each image becomes a "files" part named by its path, with its body read from that
            // file as image/jpeg.
            builder.addFormDataPart("files", file, RequestBody.create(MediaType.parse("image/jpeg"), new File(file)));
        }
        if (smallFiles != null) {
            for (String file : smallFiles) {
                builder.addFormDataPart("smallFiles", file, RequestBody.create(MediaType.parse("image/jpeg"), new File(file)));
            }
        }
        Map<String, String> headers = new HashMap<>();
        // Before onLicensed the token is null, so an empty header value is sent.
        headers.put("token", token == null ? "" : token);
        HttpClient.getInstance(null).post2(baseUrl + path, builder.build(), headers, new CallbackWrapper(this, callback));
    }
}
