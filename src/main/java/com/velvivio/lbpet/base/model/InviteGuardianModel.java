/*
 * Request model for inviting a guardian, holding a card number, a pet number and a phone number as
 * strings, each set on its own. No format or presence check happens here, so any validation lies
 * with the caller.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class InviteGuardianModel extends BaseHttpRequestModel {
    private String cardNo;
    private String petNo;
    private String phoneNumber;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
