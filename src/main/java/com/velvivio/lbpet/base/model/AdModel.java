/*
 * Request parameters for an ad query, adding a city id and a type to BaseReq; both are ints that
 * read 0 until set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 广告查询参数
 */
public class AdModel extends BaseReq {
    private int cityId;
    private int type;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
