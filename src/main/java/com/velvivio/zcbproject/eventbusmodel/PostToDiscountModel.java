/*
 * Event payload with one private String field, which is reachable only through its getter and
 * setter.
 */
package com.velvivio.zcbproject.eventbusmodel;

/**
 * 去领取陪诊折扣通知
 */

public class PostToDiscountModel {
    private String GotoDiscount;


    public String getGotoDiscount() {
        return GotoDiscount;
    }

    public void setGotoDiscount(String gotoDiscount) {
        GotoDiscount = gotoDiscount;
    }
}
