/*
 * Request body pairing a pet number with a card number; both are strings, stored unchanged and
 * null until set.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class BindingCardModel extends EmptyRequestBody{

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
