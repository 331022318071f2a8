/*
 * Bean extending EmptyRequestBody holding three String ids for an open city, a district and a
 * community. Each has its own getter and setter, and nothing here checks that the three agree with
 * one another. Any id left unset stays null.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class DescriptionModel extends EmptyRequestBody {

    private String openCityId;
    private String districtId;
    private String communityId;

    public String getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(String openCityId) {
        this.openCityId = openCityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }
}
