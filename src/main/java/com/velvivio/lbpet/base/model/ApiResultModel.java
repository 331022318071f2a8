/*
 * Generic result wrapper: an int code, a message and a payload of type T, where the caller picks T
 * for each kind of response.
 */
package com.velvivio.lbpet.base.model;

/**
 * 上传接口返回
 */
public class ApiResultModel<T> {
    private int code;
    private String msg;
    /**
     * data is null until set.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
