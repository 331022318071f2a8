package com.valrelin.noseprint.manage;

import android.content.Context;

import com.jalrovia.sdk.EncryptionUtils;

import app.config.DebugLog;

/**
 * Starts the noseprint SDK: the app's code and secret are checked by the licence client, and only
 * an accepted licence initializes the manager and fetches the detection settings.
 */
public class NoseprintConfigure {

    public interface OnInitListener {
        void onApplyInit(int result, String info);
    }

    public static void setLogEnabled(boolean enabled) {
        DebugLog.enabled = enabled;
    }

    public static void init(Context context, String appCode, String appSecret, OnInitListener listener) {
        NoseprintManager manager = NoseprintManager.getInstance();
        manager.prepare(context);
        new EncryptionUtils().apply(context, appCode, appCode, appSecret, new EncryptionUtils.OnApplyEncryptionListener() {
            @Override
            public void onApplyEncryption(int code, String msg) {
                if (code == EncryptionUtils.SUCCESS) {
                    manager.onLicensed(appCode, appSecret);
                }
                if (listener != null) {
                    listener.onApplyInit(code, msg);
                }
            }
        });
    }
}
