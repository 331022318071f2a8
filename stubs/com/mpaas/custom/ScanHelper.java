// Stand-in for mPaaS's ScanHelper (the camera scanner is a host): there is no camera here, so a scan ends without a result.
package com.mpaas.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class ScanHelper {

    public interface ScanCallback {
        void onScanResult(boolean success, Intent data);
    }

    private static ScanHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized ScanHelper getInstance() {
        if (instance == null) {
            instance = new ScanHelper();
        }
        return instance;
    }

    public void scan(Context context, ScanCallback callback) {
        noResult(callback);
    }

    public void scan2(Context context, ScanCallback callback, String title, String tip) {
        noResult(callback);
    }

    private void noResult(final ScanCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onScanResult(false, null);
            }
        });
    }
}
