/*
 * Wraps a single pet number string in a request model; it stays null until setPetNo is called.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class PetNoModel extends BaseHttpRequestModel {

    private String petNo;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

}
