/*
 * Carries a single city id as a request model; the no-argument constructor leaves it at 0.
 */
package com.velvivio.lbpet.base.dto;

public class GetAreaListModel {
    private int cityId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public GetAreaListModel() {
    }
    
    public GetAreaListModel(int cityId) {
        this.cityId = cityId;
    }
}
