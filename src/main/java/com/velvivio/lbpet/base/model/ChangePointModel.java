/*
 * Request model holding a city id and a convenience point id as strings. Neither field has an
 * initial value here, so the point id is null, not "0", until a caller sets it.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class ChangePointModel extends BaseHttpRequestModel {
    private String openCityId;	//城市id
    private String conveniencePointId;	//默认0，更换城市传0，更换点，当前id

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
