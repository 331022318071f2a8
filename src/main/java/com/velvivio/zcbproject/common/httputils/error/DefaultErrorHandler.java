/*
 * Turns request failures into user feedback. On a 401-style token error it leaves the login,
 * forgot-password and register screens with a toast and sends every other screen to the subclass's
 * onUnauthorized. Other API errors are only logged, timeouts and connection failures show a
 * network toast, and any other error is logged and shown with the same network toast.
 */
package com.velvivio.zcbproject.common.httputils.error;

import android.app.Activity;

import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.http.error.ApiException;
import com.velvivio.zcj_common_libs.http.error.ErrorHandler;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * 默认报错处理
 */

public abstract class DefaultErrorHandler implements ErrorHandler {
    /**
     * Must be set before onError runs, because the token branch calls activity.getClass() and
     * would throw on null.
     */
    protected Activity activity;

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            // Only the TOKEN_OVERDUE code takes this branch; any other code falls through to
            // logging only.
            if (((ApiException) throwable).getCode() == ApiException.TOKEN_OVERDUE) {//返回401强制登出到登陆界面，登录、忘记密码、注册界面只提示
                // Matches on fully qualified class-name strings, so moving or renaming these
                // activities quietly sends them down the onUnauthorized path instead.
                if ("com.velvivio.zcbproject.loginui.LoginNewActivity".equals(activity.getClass().getName()) ||
                        "com.velvivio.zcbproject.loginui.forgetpwdui.ForgetPwdActivity".equals(activity.getClass().getName())
                        || "com.velvivio.zcbproject.loginui.registui.RegisterActivity".equals(activity.getClass().getName())) {
                    ToastUtils.show(((ApiException) throwable).getRawErrorMsg());
                } else {
                    onUnauthorized();
                }
            } else {
                // For non-token API errors nothing is shown to the user; the request is serialized
                // with the shared Gson only when it exists.
                if (((ApiException) throwable).getHttpRequest() != null) {
                    LogUtils.print("ApiError-Req", NetworkFactory.getGson().toJson(((ApiException) throwable).getHttpRequest()));
                }
                if (((ApiException) throwable).getRawErrorMsg() != null) {
                    LogUtils.print("ApiError-Res", ((ApiException) throwable).getRawErrorMsg());
                }
            }
        } else if (throwable instanceof SocketTimeoutException) {
            ToastUtils.show("连接服务器超时！");
        } else if (throwable instanceof ConnectException) {
            ToastUtils.show("网络异常，请检查网络连接！");
        } else {
            // getMessage can be null, in which case null is what gets passed to the log call.
            LogUtils.print("HttpError", throwable.getMessage());
            ToastUtils.show("网络异常，请检查网络连接！");
        }
    }
}
