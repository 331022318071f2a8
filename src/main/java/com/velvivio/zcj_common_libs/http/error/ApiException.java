/*
 * Defines the runtime exception thrown when an API response reports an error. It keeps the request
 * that failed, the numeric code and the server's raw message. The exception message is not the raw
 * text: it is looked up from the code.
 */
package com.velvivio.zcj_common_libs.http.error;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

/**
 * HTTP请求API响应异常
 *
 */
public class ApiException extends RuntimeException{

    /**
     * Codes that getApiExceptionMessage maps to a fixed user-facing text. Any other code falls to
     * the unknown-error text.
     */
    public static final int USER_NOT_EXIST = 100;
    public static final int WRONG_PASSWORD = 101;
    public static final int TOKEN_OVERDUE = 401;

    /** 出现异常的请求实例 */
    private final BaseHttpRequestModel httpRequest;
    /** 错误码 */
    private int code;
    /** 原始错误描述 */
    private final String rawErrorMsg;


    public ApiException(BaseHttpRequestModel httpRequest, int code, String rawErrorMsg){
        // The message comes from the code alone. For example, 101 gives the wrong-password text,
        // while 500 or 200 gives the unknown-error text. The server's own text stays available
        // through getRawErrorMsg.
        super(getApiExceptionMessage(code));
        this.httpRequest = httpRequest;
        this.code = code;
        this.rawErrorMsg = rawErrorMsg;
    }

    public int getCode() {
        return code;
    }

    public String getRawErrorMsg() {
        return rawErrorMsg;
    }

    public BaseHttpRequestModel getHttpRequest() {
        return httpRequest;
    }

    private static String getApiExceptionMessage(int code) {
        switch (code) {
            case USER_NOT_EXIST:
                return "该用户不存在";
            case WRONG_PASSWORD:
                return "密码错误";
            case TOKEN_OVERDUE:
                return "登录过期";
            default:
                return "未知错误";
        }
    }
}
