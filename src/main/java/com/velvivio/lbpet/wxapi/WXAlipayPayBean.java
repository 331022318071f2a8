/*
 * Gson target for a payment credential; payWX reads the WeChat fields in wx.
 */
package com.velvivio.lbpet.wxapi;

public class WXAlipayPayBean {

    public String credential;

    public WXBean wx;
}
