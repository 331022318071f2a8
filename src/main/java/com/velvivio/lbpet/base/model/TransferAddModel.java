/*
 * Carries a pet id, a card number and a transfer reason as strings in a request model.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class TransferAddModel extends BaseHttpRequestModel {

    private String petId;
    private String cardNo;
    /**
     * Free text stored as given, with no length or emptiness check before it is read back.
     */
    private String transferReason;

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getTransferReason() {
        return transferReason;
    }

    public void setTransferReason(String transferReason) {
        this.transferReason = transferReason;
    }
}
