/*
 * Carries an int payment result with wechatNo and qrCode strings; unlike FirstPageBean and
 * RedeemcodePaySuccessBean, its getters return the raw fields, so unset strings read back as null.
 */
package com.velvivio.zcbproject.bean;

public class PhysicianPayScuessBean
{
    private int payResult;
    private String wechatNo;
    private String qrCode;

    public int getPayResult()
    {
        return payResult;
    }

    public void setPayResult(int payResult)
    {
        this.payResult = payResult;
    }

    public String getWechatNo()
    {
        return wechatNo;
    }

    public void setWechatNo(String wechatNo)
    {
        this.wechatNo = wechatNo;
    }

    public String getQrCode()
    {
        return qrCode;
    }

    public void setQrCode(String qrCode)
    {
        this.qrCode = qrCode;
    }
}
