/*
 * Pairs a pet number and a card number with a redeem code, all strings, in a request model.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class ZcbBindCardModel extends BaseHttpRequestModel {

    private String petNo;
    private String cardNo;
    /**
     * Stored as given with no format check; it stays null unless setRedeemCode is called.
     */
    private String redeemCode;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getRedeemCode() {
        return redeemCode;
    }

    public void setRedeemCode(String redeemCode) {
        this.redeemCode = redeemCode;
    }
}
