/*
 * Request model with one petNo string, null until set; its field shape matches JudgeDisplayModel.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

/**
 * Description: 电子免疫证预览model
 */
public class LicenceModel extends BaseHttpRequestModel {
    private String petNo;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }
}
