/*
 * Gift exchange request: which SKU and how many, plus a recipient, phone and address, all set
 * through plain setters.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 兑换礼物参数
 */
public class ExchangeGiftModel extends BaseReq {
    private int skuId;
    /**
     * Nothing here checks the count, so 0 or a negative value passes through unchanged.
     */
    private int count;
    /**
     * Recipient, phone and address stay null until their setters are called.
     */
    private String recipient;
    private String phone;
    private String address;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
