/*
 * Shop order request: a delivery address id, a product id and a product count.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 商城下单参数
 */
public class OrderModel extends BaseReq {
    /**
     * addressId is a long while productId is an int, so the two ids cover different ranges.
     */
    private long addressId;
    private int productId;
    /**
     * No lower bound is checked here, so 0 or a negative count passes through.
     */
    private int productCount;

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }
}
