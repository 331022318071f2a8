package com.velvivio.lbpet.wxapi;

/**
 * The WeChat part of a payment credential from the server: the fields of a PayReq.
 */
public class WXBean {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
