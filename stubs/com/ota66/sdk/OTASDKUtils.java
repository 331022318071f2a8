// Stand-in for the OTA SDK's OTASDKUtils (the pet tag's firmware update over BLE is a host): no tag can be reached here, so every update reports an error.
package com.ota66.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ota66.sdk.firware.UpdateFirewareCallBack;

public class OTASDKUtils {

    public static final int ERROR_DEVICE_NOT_CONNECTED = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UpdateFirewareCallBack callBack;
    private String otaKey;
    private boolean otaKeyCmd0x74;

    public OTASDKUtils(Context context, UpdateFirewareCallBack callBack) {
        this.callBack = callBack;
    }

    public void setOtaKey(String otaKey) {
        this.otaKey = otaKey;
    }

    public void setOtaKeyCmd0x74(boolean otaKeyCmd0x74) {
        this.otaKeyCmd0x74 = otaKeyCmd0x74;
    }

    public void updateFirware(String address, String filePath) {
        fail();
    }

    public void updateSecurityFirware(String address, String filePath) {
        fail();
    }

    public void updateResource(String address, String filePath) {
        fail();
    }

    public void cancleOTA() {
        handler.removeCallbacksAndMessages(null);
    }

    private void fail() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(ERROR_DEVICE_NOT_CONNECTED);
            }
        });
    }
}
