/*
 * Holds one order record: an order number, order and expiry times as strings, a product name, an
 * int amount, several int status or type codes and a redeem code string. The fields are
 * independent; no method compares the times or checks that the statuses agree.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class ValidRegisterOrderDto implements Serializable {
    private String orderNo;
    /**
     * Both times are Strings, so this class cannot compare them; any expiry check has to parse
     * them first.
     */
    private String orderTime;
    private String expireTime;
    private String productName;
    /**
     * The amount is an int with no unit or scale attached here, so it is stored exactly as given
     * and cannot hold a fractional value.
     */
    private int realAmount;
    private int status;
    /**
     * cardRedeemCode and cardRedeemCodeStatus are set independently, so a code can be present with
     * any status value.
     */
    private String cardRedeemCode;
    private int cardRedeemCodeStatus;
    private int insuranceProductType;
    private int petStatus;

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

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCardRedeemCode() {
        return cardRedeemCode;
    }

    public void setCardRedeemCode(String cardRedeemCode) {
        this.cardRedeemCode = cardRedeemCode;
    }

    public int getCardRedeemCodeStatus() {
        return cardRedeemCodeStatus;
    }

    public void setCardRedeemCodeStatus(int cardRedeemCodeStatus) {
        this.cardRedeemCodeStatus = cardRedeemCodeStatus;
    }

    public int getInsuranceProductType() {
        return insuranceProductType;
    }

    public void setInsuranceProductType(int insuranceProductType) {
        this.insuranceProductType = insuranceProductType;
    }

    public int getPetStatus() {
        return petStatus;
    }

    public void setPetStatus(int petStatus) {
        this.petStatus = petStatus;
    }
}
