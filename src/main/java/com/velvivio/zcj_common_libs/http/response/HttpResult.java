/*
 * Gson maps the JSON key code onto status, while msg and data bind by field name. A key absent
 * from the JSON leaves its field at the default.
 */
package com.velvivio.zcj_common_libs.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * 接口响应信封 {code, msg, data}
 */
public class HttpResult<T> {
    @SerializedName("code")
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
