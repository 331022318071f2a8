/*
 * Holds community, open city and street ids, all as strings, in a request model with plain getters
 * and setters.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class PoliceStationModel extends BaseHttpRequestModel {

    /**
     * Each id starts as null, and nothing here requires any of the three to be set or checks that
     * they agree.
     */
    private String communityId;
    private String openCityId;
    private String streetId;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(String openCityId) {
        this.openCityId = openCityId;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }
}
