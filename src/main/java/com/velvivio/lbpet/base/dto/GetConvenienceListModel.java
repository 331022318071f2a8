/*
 * Request parameters for a convenience-list HTTP call, built on BaseHttpRequestModel. The
 * three-argument constructor sets the district and coordinates only. streetId and policeStationId
 * stay 0 and isService stays null unless set later. isService is a boxed Boolean, so null stays
 * distinct from false.
 */
package com.velvivio.lbpet.base.dto;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class GetConvenienceListModel extends BaseHttpRequestModel {
    int districtId;
    long streetId;
    double latitude;
    double longitude;
    int policeStationId;
    /**
     * A boxed Boolean, so it can be null, true or false; its accessors are named getService and
     * setService.
     */
    Boolean isService;

    /**
     * Leaves streetId and policeStationId at 0 and isService at null.
     */
    public GetConvenienceListModel(int districtId, double latitude, double longitude) {
        this.districtId = districtId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Leaves every field at its default, so 0 for the numeric fields and null for isService, until
     * the setters are called.
     */
    public GetConvenienceListModel() {
    }

    public Boolean getService() {
        return isService;
    }

    public void setService(Boolean service) {
        isService = service;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getPoliceStationId() {
        return policeStationId;
    }

    public void setPoliceStationId(int policeStationId) {
        this.policeStationId = policeStationId;
    }

    public long getStreetId() {
        return streetId;
    }

    public void setStreetId(long streetId) {
        this.streetId = streetId;
    }
}
