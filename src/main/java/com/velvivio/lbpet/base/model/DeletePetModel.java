/*
 * Request model naming a pet by two string fields, petNo and id. Both are independent, and either
 * stays null if not set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class DeletePetModel extends BaseHttpRequestModel {

    private String petNo;
    private String id;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
