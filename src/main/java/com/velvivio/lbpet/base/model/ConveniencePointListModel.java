/*
 * Request parameters for a point list, adding a city id and a position to BaseReq.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 便民点位列表参数
 */
public class ConveniencePointListModel extends BaseReq {
    private String openCityId;
    /**
     * Latitude and longitude are Strings, so callers pass coordinates already formatted and no
     * numeric range is checked here. openCityId is a String too.
     */
    private String latitude;
    private String longitude;

    public String getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(String openCityId) {
        this.openCityId = openCityId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
