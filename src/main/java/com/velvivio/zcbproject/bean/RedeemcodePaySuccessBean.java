/*
 * Holds an int orderStatus plus three strings (order number, card redeem code and QR code URL),
 * each String getter passing its field through StringUtils.safeString.
 */
package com.velvivio.zcbproject.bean;

import com.velvivio.lbpet.base.utils.StringUtils;

public class RedeemcodePaySuccessBean
{
    /**
     * No explicit default and no range check, so an unset status reads back as Java's 0.
     */
    private int orderStatus;
    private String orderNo;
    private String cardRedeemCode;
    private String qrCodeUrl;

    public int getOrderStatus()
    {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus)
    {
        this.orderStatus = orderStatus;
    }

    public String getOrderNo()
    {
        return StringUtils.safeString(orderNo);
    }

    public void setOrderNo(String orderNo)
    {
        this.orderNo = orderNo;
    }

    public String getCardRedeemCode()
    {
        return StringUtils.safeString(cardRedeemCode);
    }

    public void setCardRedeemCode(String cardRedeemCode)
    {
        this.cardRedeemCode = cardRedeemCode;
    }

    public String getQrCodeUrl()
    {
        return StringUtils.safeString(qrCodeUrl);
    }

    public void setQrCodeUrl(String qrCodeUrl)
    {
        this.qrCodeUrl = qrCodeUrl;
    }
}
