/*
 * Extends BaseReq rather than EmptyRequestBody and carries an open-city id and a convenience-point
 * id, both strings that stay null until set.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

public class GetQueueNumModel extends BaseReq{

    private String openCityId;
    private String conveniencePointId;

    public String getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(String openCityId) {
        this.openCityId = openCityId;
    }

    public String getConveniencePointId() {
        return conveniencePointId;
    }

    public void setConveniencePointId(String conveniencePointId) {
        this.conveniencePointId = conveniencePointId;
    }
}
