/*
 * Asks for payment data for one order, along with an app type and a coupon id.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 获取支付参数
 */
public class GetPaydataModel extends BaseReq {
    private String orderId;
    private int appType;
    /**
     * Primitive int, so a coupon id that was never set reads as 0, not null.
     */
    private int couponId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }
}
