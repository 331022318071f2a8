/*
 * Pairs an int cityId, 0 when unset, with a cityName string, null when unset, as two independent
 * mutable properties.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class CityDto implements Serializable {
    private int cityId;
    private String cityName;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
