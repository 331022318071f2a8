/*
 * Carries a transfer application: the pet number plus a phone number and the SMS code sent to it.
 * All three are strings that stay null until set, and none is validated here.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 过户申请参数
 */
public class TransferApplyModel extends BaseReq {
    private String petNo;
    private String phone;
    private String smsCode;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
