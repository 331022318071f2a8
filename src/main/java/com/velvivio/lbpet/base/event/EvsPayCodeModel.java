/*
 * Mutable holder for a payment result: a code, an error code and an error text, each kept exactly
 * as set.
 */
package com.velvivio.lbpet.base.event;

/**
 * Description: 微信支付结果
 */
public class EvsPayCodeModel {
    /**
     * All three start unset: the two ints read 0 and errStr reads null.
     */
    private int code;
    private int errCode;
    private String errStr;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrStr() {
        return errStr;
    }

    public void setErrStr(String errStr) {
        this.errStr = errStr;
    }
}
