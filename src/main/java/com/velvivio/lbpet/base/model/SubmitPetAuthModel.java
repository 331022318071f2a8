/*
 * Collects a convenience point, a pet, an address and a police station reference for one
 * submission, each with a plain getter and setter.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class SubmitPetAuthModel extends BaseHttpRequestModel {

    private String conveniencePointId;
    private String petId;
    private String addressId;
    /**
     * The only numeric id here: an int that reads 0 if never set, while the three string ids read
     * null.
     */
    private int policeStationId;

    public String getConveniencePointId() {
        return conveniencePointId;
    }

    public void setConveniencePointId(String conveniencePointId) {
        this.conveniencePointId = conveniencePointId;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public int getPoliceStationId() {
        return policeStationId;
    }

    public void setPoliceStationId(int policeStationId) {
        this.policeStationId = policeStationId;
    }
}
