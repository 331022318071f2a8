/*
 * Gives an Android app one entry point for license work: each public method checks its arguments
 * and a runtime storage permission, reports the first problem to the caller's listener as a
 * LicenseMsgCode value with a message, and only then passes the listener on to the
 * LicenseKeyService built in the constructor. Checking an existing authorization needs read
 * permission, while applying for one and querying key info need write permission. The server URL
 * accessors pass straight through to that same service instance. Each call overwrites the stored
 * listener of its kind, so only the most recent one is held.
 */
package com.garvinex.licenseclient.api;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.garvinex.licenseclient.pojo.LicenseMsgCode;
import com.garvinex.licenseclient.service.LicenseKeyService;

public class SimpleAuthorizationClient {

    /**
     * One service per client, created in the constructor, so a base URL set through setServerUrl
     * applies to every later request made by this client.
     */
    private LicenseKeyService licenseKeyService;
    private Context context;

    private CheckAuthorizationListener checkAuthorizationListener;
    private ApplyAuthorizationListener applyAuthorizationListener;
    private LicenseKeyInfoListener licenseKeyInfoListener;


    public SimpleAuthorizationClient(Context context) {
        this.context = context;
        licenseKeyService = new LicenseKeyService();
    }

    /**
     * Takes no other arguments to validate; a null listener is allowed, in which case a missing
     * permission is reported to nobody and the null is forwarded to the service unchanged.
     */
    public void checkAuthorization(CheckAuthorizationListener checkAuthorizationListener) {

        this.checkAuthorizationListener = checkAuthorizationListener;
        // This only tests the current grant and never asks the user for it, so the host app must
        // obtain the permission before calling.
        int permission = ActivityCompat.checkSelfPermission(context,
                "android.permission.READ_EXTERNAL_STORAGE");

        if (permission != PackageManager.PERMISSION_GRANTED) {
            if (checkAuthorizationListener != null) {
                checkAuthorizationListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PERMISSIONS_LOST.getCode(),
                        "权限不足，此操作需要android系统的文件读取权限!");
            }
        } else {
            licenseKeyService.checkAuthorization(checkAuthorizationListener);
        }
    }

    /**
     * Arguments are checked in the order key, license file path, private key path, and only the
     * first null or empty one is reported, always with LICENSE_ERROR_PARAM_LICENSE_KEY_LOST; for
     * example a key of "" and a null path reports only the key.
     */
    public void getApplyAuthorization(String licenseKey, String licenseFilePath, String privateKeyFilePath, ApplyAuthorizationListener applyAuthorizationListener) {

        this.applyAuthorizationListener = applyAuthorizationListener;
        if (licenseKey == null || "".equals(licenseKey)) {
            if (applyAuthorizationListener != null) {
                applyAuthorizationListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARAM_LICENSE_KEY_LOST.getCode(),
                        "请求参数license key为空!");
            }
        } else if (licenseFilePath == null || "".equals(licenseFilePath)) {
            if (applyAuthorizationListener != null) {
                applyAuthorizationListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARAM_LICENSE_KEY_LOST.getCode(),
                        "请求参数userName为空!");
            }
        } else if (privateKeyFilePath == null || "".equals(privateKeyFilePath)) {
            if (applyAuthorizationListener != null) {
                applyAuthorizationListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARAM_LICENSE_KEY_LOST.getCode(),
                        "请求参数password为空!");
            }
        } else {

            // Reached only when all three strings are non-empty; a missing grant here is reported
            // with LICENSE_ERROR_PERMISSIONS_LOST instead.
            int permission = ActivityCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                if (applyAuthorizationListener != null) {
                    applyAuthorizationListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PERMISSIONS_LOST.getCode(),
                            "权限不足，需要打开文件读写权限!");
                }
            } else {
                licenseKeyService.requestAuthorization(licenseKey, licenseFilePath, privateKeyFilePath, applyAuthorizationListener);
            }
        }

    }

    /**
     * Runs the same validation chain and permission test as getApplyAuthorization, differing only
     * in ending with requestLicenseKeyInfo on the service.
     */
    public void checkLicenseKey(String licenseKey, String licenseFilePath, String privateKeyFilePath, LicenseKeyInfoListener licenseKeyInfoListener) {
        this.licenseKeyInfoListener = licenseKeyInfoListener;
        if (licenseKey == null || "".equals(licenseKey)) {
            if (licenseKeyInfoListener != null) {
                licenseKeyInfoListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARAM_LICENSE_KEY_LOST.getCode(),
                        "请求参数license key为空!");
            }
        } else if (licenseFilePath == null || "".equals(licenseFilePath)) {
            if (licenseKeyInfoListener != null) {
                licenseKeyInfoListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARAM_LICENSE_KEY_LOST.getCode(),
                        "请求参数userName为空!");
            }
        } else if (privateKeyFilePath == null || "".equals(privateKeyFilePath)) {
            if (licenseKeyInfoListener != null) {
                licenseKeyInfoListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PARAM_LICENSE_KEY_LOST.getCode(),
                        "请求参数password为空!");
            }
        } else {

            int permission = ActivityCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                if (licenseKeyInfoListener != null) {
                    licenseKeyInfoListener.onFailure(LicenseMsgCode.LICENSE_ERROR_PERMISSIONS_LOST.getCode(),
                            "权限不足，需要打开文件读写权限!");
                }
            } else {
                licenseKeyService.requestLicenseKeyInfo(licenseKey, licenseFilePath, privateKeyFilePath, licenseKeyInfoListener);
            }
        }
    }

    /**
     * Returns false and leaves the service's base URL unchanged for null or ""; any other string
     * is accepted as is, with no format check.
     */
    public boolean setServerUrl(String serverUrl) {
        boolean ret = false;
        if (serverUrl != null && !"".equals(serverUrl)) {
            licenseKeyService.setBaseUrl(serverUrl);
            ret = true;
        }

        return ret;
    }

    /**
     * Returns whatever base URL the service currently holds.
     */
    public String getServerUrl() {
        return licenseKeyService.getBaseUrl();
    }
}
