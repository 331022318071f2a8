/*
 * Condition holding a city id for news lists; it does not extend BaseReq.
 */
package com.velvivio.lbpet.base.model;

/**
 * 资讯条件
 */
public class NewsConditionModel {
    private int cityId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
