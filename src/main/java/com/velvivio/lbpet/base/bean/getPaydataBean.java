/*
 * Carries the parameters the WeChat payment SDK needs to open a payment: app and merchant ids,
 * prepay id, nonce, timestamp, package value and signature.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 微信支付参数
 */
public class getPaydataBean {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * timeStamp is kept as a String, matching how the payment request takes it, so no number
     * conversion happens here.
     */
    private String timeStamp;
    private String packageValue;
    /**
     * sign is a signature over the other values, so they must reach the payment call exactly as
     * stored. Changing any of them afterwards makes the signature fail to match.
     */
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
