/*
 * Event payload with an order number, which starts as an empty string rather than null, and an int
 * pay code; BuyDotTagSccuessActivity posts it with both fields left at their defaults.
 */
package com.velvivio.zcbproject.eventbusmodel;

/**
 * 犬牌页面抢码刷新
 */
public class EvsDogRecordOnrefreshModel {
    private String orderNo = "";
    private int payCode;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPayCode() {
        return payCode;
    }

    public void setPayCode(int payCode) {
        this.payCode = payCode;
    }
}
