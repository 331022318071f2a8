/*
 * Pairs a card number with a pet number in a request model.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class PetNoAndCardNoModel extends BaseHttpRequestModel {
    /**
     * These two fields have package-private access, so classes in this package can write them
     * directly without the setters.
     */
    String cardNo;
    String petNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }
}
