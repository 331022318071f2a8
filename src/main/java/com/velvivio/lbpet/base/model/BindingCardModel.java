/*
 * Request model pairing a pet number with a card number. Both are plain strings set independently,
 * and either stays null if its setter is skipped.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

/**
 * Description:绑定卡model
 */
public class BindingCardModel extends BaseHttpRequestModel {
    private String petNo;
    private String cardNo;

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
}
