/*
 * Names one police station within an open city as a request model.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class PoliceStationInfoModel extends BaseHttpRequestModel {

    private String openCityId;
    /**
     * Held as an int while openCityId is a String, so the two ids take different types; an unset
     * station id reads 0.
     */
    private int policeStationId;

    public String getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(String openCityId) {
        this.openCityId = openCityId;
    }

    public int getPoliceStationId() {
        return policeStationId;
    }

    public void setPoliceStationId(int policeStationId) {
        this.policeStationId = policeStationId;
    }
}
