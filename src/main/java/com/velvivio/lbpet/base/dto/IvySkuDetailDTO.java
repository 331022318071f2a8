/*
 * Describes one exchangeable item: its id, name, picture string and exchange condition number,
 * each exposed through a getter and setter.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class IvySkuDetailDTO implements Serializable {
    private int id;
    private String skuName;
    private String picture;
    /**
     * exchangeCondition is a plain int that this class neither checks nor compares; it defaults to
     * 0.
     */
    private int exchangeCondition;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getExchangeCondition() {
        return exchangeCondition;
    }

    public void setExchangeCondition(int exchangeCondition) {
        this.exchangeCondition = exchangeCondition;
    }
}
