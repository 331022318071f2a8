/*
 * Request body carrying a pet id, a card number and a transfer reason as Strings, each null until
 * its setter is called, with plain accessors.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

/**
 * @ClassName: TransferAddModel
 */

public class TransferAddModel extends EmptyRequestBody {
    private String petId;
    private String cardNo;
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
