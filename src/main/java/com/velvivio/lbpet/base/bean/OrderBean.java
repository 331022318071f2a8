/*
 * Order result with the order number, order time, price, product name, real amount, and the
 * applied coupon's id and name. It has plain accessors only, and realAmount is stored as set
 * rather than computed from price.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 下单结果
 */
public class OrderBean {
    private String orderNo;
    /**
     * Order time kept as a string, with no format fixed here.
     */
    private String orderTime;
    private int price;
    private String productName;
    private int realAmount;
    /**
     * A primitive int, so an absent coupon id reads 0, not null.
     */
    private int userCouponId;
    /**
     * Null until set, and independent of userCouponId.
     */
    private String userCouponName;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(int realAmount) {
        this.realAmount = realAmount;
    }

    public int getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(int userCouponId) {
        this.userCouponId = userCouponId;
    }

    public String getUserCouponName() {
        return userCouponName;
    }

    public void setUserCouponName(String userCouponName) {
        this.userCouponName = userCouponName;
    }
}
