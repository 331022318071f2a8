/*
 * Request body carrying a convenience-point id, a pet id, an address id and a police-station id,
 * each read and written through plain getters and setters.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

/**
 * @ClassName: SubmitPetAuthModel
 */

public class SubmitPetAuthModel extends EmptyRequestBody{
    private String conveniencePointId;
    private String petId;
    private String addressId;
    /**
     * Unlike the String ids this is an int, so an unset value reads as 0 rather than null.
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
