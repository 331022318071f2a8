/*
 * Condition holding one String status, null until set; the class extends no other class.
 */
package com.velvivio.lbpet.base.model;

/**
 * 优惠券条件
 */
public class CouponConditionModel {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
