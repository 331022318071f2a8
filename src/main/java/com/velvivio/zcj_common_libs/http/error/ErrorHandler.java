package com.velvivio.zcj_common_libs.http.error;

/**
 * 请求异常处理接口
 *
 */
public interface ErrorHandler {

    /**
     * 未授权处理
     */
    void onUnauthorized();

    /**
     * 异常通用处理
     * @param error Throwable
     */
    void onError(Throwable error);
}
