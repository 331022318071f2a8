/*
 * Bundles a pet number, a business type code and three nose photo strings (front, left, right)
 * into one request model. The setters store values as given with no checks, so a caller must fill
 * every photo it needs before the model is used.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class PetNoseArchiveModel extends BaseHttpRequestModel {

    private String petNo;
    /**
     * An int, so it reads 0 when no business type is set.
     */
    private int businessType;
    private String photoNoseFront;
    private String photoNoseLeft;
    private String photoNoseRight;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getPhotoNoseFront() {
        return photoNoseFront;
    }

    public void setPhotoNoseFront(String photoNoseFront) {
        this.photoNoseFront = photoNoseFront;
    }

    public String getPhotoNoseLeft() {
        return photoNoseLeft;
    }

    public void setPhotoNoseLeft(String photoNoseLeft) {
        this.photoNoseLeft = photoNoseLeft;
    }

    public String getPhotoNoseRight() {
        return photoNoseRight;
    }

    public void setPhotoNoseRight(String photoNoseRight) {
        this.photoNoseRight = photoNoseRight;
    }
}
