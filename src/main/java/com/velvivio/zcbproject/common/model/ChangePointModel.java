/*
 * Request body naming an open city and a convenience point by string id. Neither setter checks its
 * input, so an unset field stays null.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class ChangePointModel extends EmptyRequestBody{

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
