/*
 * Request model with an info id, a pet number and an optional owner-check switch.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class InformationModel extends BaseHttpRequestModel {

    private String id;	//信息id
    private String petNo;	//宠物petNo	String
    /**
     * Boxed Boolean, so it has three states: null when never set, or true or false once
     * setNotCheckPetOwner is called.
     */
    private Boolean notCheckPetOwner;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public Boolean getNotCheckPetOwner() {
        return notCheckPetOwner;
    }

    public void setNotCheckPetOwner(Boolean notCheckPetOwner) {
        this.notCheckPetOwner = notCheckPetOwner;
    }
}
