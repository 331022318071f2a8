package com.velvivio.zcbproject.common.callback;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * 文件上传、下载回调
 */
public interface UploadCallback<T> {

    /**
     * @param isSuccess        响应中 Result 为 "true"
     * @param total            响应 Data.total
     * @param result           解析后的响应
     * @param originalResponse 响应原文
     */
    void onResponse(boolean isSuccess, int total, T result, String originalResponse, Response<ResponseBody> response);

    void onFailure(Throwable t, String response);
}
