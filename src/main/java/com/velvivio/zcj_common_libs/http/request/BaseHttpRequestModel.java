/*
 * Base of request bodies, carrying a nonce and a signature as plain Serializable fields. Both stay
 * null until set; nothing here fills or checks them.
 */
package com.velvivio.zcj_common_libs.http.request;

import java.io.Serializable;

/**
 * 请求参数基类：随机串与签名
 */
public class BaseHttpRequestModel implements Serializable {
    private String nonceStr;
    private String sign;

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
