/*
 * Checks the app's license through the licensing client and, when the check reports no
 * authorization or an outdated one, requests one with the key and credentials that apply stored.
 * apply saves those values in fields and then runs the check. checkEncryption creates the client
 * that applyAuthorization later reuses, so the request can only follow a check. Results reach the
 * caller through one optional listener.
 */
package com.jalrovia.sdk;

import android.content.Context;

import com.garvinex.licenseclient.api.ApplyAuthorizationListener;
import com.garvinex.licenseclient.api.CheckAuthorizationListener;
import com.garvinex.licenseclient.api.SimpleAuthorizationClient;
import com.garvinex.licenseclient.pojo.LicenseMsgCode;

import java.util.Date;

/**
 * 加密工具类
 */
public class EncryptionUtils {

    public interface OnApplyEncryptionListener {
        /**
         * 加密完成回调
         *
         * @param code 申请状态码
         * @param msg  信息
         */
        void onApplyEncryption(int code, String msg);
    }

    /**
     * Reported when the check finds valid authorization; every other code passes straight through
     * from the licensing client.
     */
    public static final int SUCCESS = 0;

    private SimpleAuthorizationClient mClient;
    private String mLicenseKey;
    private String mUserName;
    private String mPassword;

    public void apply(Context context, String licenseKey, String userName, String password, OnApplyEncryptionListener listener) {
        mLicenseKey = licenseKey;
        mUserName = userName;
        mPassword = password;
        checkEncryption(context, listener);
    }

    private void checkEncryption(Context context, OnApplyEncryptionListener listener) {
        // A new client is built on each call and kept in the field that applyAuthorization reads.
        mClient = new SimpleAuthorizationClient(context);
        mClient.checkAuthorization(new CheckAuthorizationListener() {
            @Override
            public void onFailure(int i, String s) {
                if (listener != null) {
                    listener.onApplyEncryption(i, s);
                }
            }

            @Override
            public void onSuccess(int i, String s, Date date, Date date1) {
                // Only these two codes count as authorized and are mapped to SUCCESS; the message
                // passes unchanged.
                if (i == LicenseMsgCode.NO_ERROR.getCode()
                        || i == LicenseMsgCode.LICENSE_INFO_NORMAL_AUTHORIZATION.getCode()) {
                    if (listener != null) {
                        listener.onApplyEncryption(SUCCESS, s);
                    }
                } else if (i == LicenseMsgCode.LICENSE_INFO_NO_AUTHORIZATION.getCode()
                        || i == LicenseMsgCode.LICENSE_INFO_OUTDATE_AUTHORIZATION.getCode()) {

                    // A success code outside the four tested here produces no listener callback.
                    applyAuthorization(listener);

                }
            }
        });
    }

    private void applyAuthorization(OnApplyEncryptionListener listener) {

        mClient.getApplyAuthorization(mLicenseKey, mUserName, mPassword, new ApplyAuthorizationListener() {
            @Override
            public void onFailure(int i, String s) {
                if (listener != null) {
                    listener.onApplyEncryption(i, s);
                }
            }

            @Override
            public void onSuccess(int i, String s) {
                if (listener != null) {
                    // The request's code is forwarded as is, without mapping to SUCCESS.
                    listener.onApplyEncryption(i, s);
                }
            }
        });
    }

}
