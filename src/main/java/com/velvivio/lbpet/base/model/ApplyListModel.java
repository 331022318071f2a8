/*
 * Request model carrying one pet owner id string, which is null until setPetOwnerId is called.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

/**
 * Description: 申请年检model
 */
public class ApplyListModel extends BaseHttpRequestModel {
    private String petOwnerId;

    public String getPetOwnerId() {
        return petOwnerId;
    }

    public void setPetOwnerId(String petOwnerId) {
        this.petOwnerId = petOwnerId;
    }
}
