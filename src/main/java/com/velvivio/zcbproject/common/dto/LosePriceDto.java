/*
 * Mutable pair of a String id and an int price. Both fields have setters, so callers can build it
 * directly.
 */
package com.velvivio.zcbproject.common.dto;

/**
 * 挂失悬赏金额
 */
public class LosePriceDto {
    private String id;
    private int price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
