/*
 * Wraps one pet number string in a request model; it stays null until setPetNo runs.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class SportDotDataModel extends BaseHttpRequestModel {

    private String petNo;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }
}
