/*
 * Carries the outcome of a redeem-code payment as plain fields with accessors and no other logic.
 * orderNo, cardRedeemCode and qrCodeUrl are read through StringUtils.isNotNullString, whereas
 * productStatusCopywriting is returned exactly as stored.
 */
package com.velvivio.lbpet.base.bean;

import com.velvivio.lbpet.base.utils.StringUtils;

public class RedeemcodePaySuccessBean {
    private int orderStatus;
    private String orderNo;
    private String cardRedeemCode;
    private String qrCodeUrl;
    private String productStatusCopywriting;

    /**
     * Returned without the StringUtils.isNotNullString pass that the other string getters use, so
     * a value never set comes back as null.
     */
    public String getProductStatusCopywriting() {
        return productStatusCopywriting;
    }

    public void setProductStatusCopywriting(String productStatusCopywriting) {
        this.productStatusCopywriting = productStatusCopywriting;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderNo() {
        return StringUtils.isNotNullString(orderNo);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCardRedeemCode() {
        return StringUtils.isNotNullString(cardRedeemCode);
    }

    public void setCardRedeemCode(String cardRedeemCode) {
        this.cardRedeemCode = cardRedeemCode;
    }

    public String getQrCodeUrl() {
        return StringUtils.isNotNullString(qrCodeUrl);
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
