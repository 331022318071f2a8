/*
 * Filters the police stations that can handle the check by a district id and a street id, both
 * strings that stay null until set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 查询可办理的派出所参数
 */
public class ListPoliceStationForCheckModel extends BaseReq {
    private String districtId;
    private String streetId;

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }
}
