/*
 * Names a convenience point within an open city in a request model.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class QueueNumModel extends BaseHttpRequestModel {

    /**
     * Both ids are strings that start as null, and the setters store whatever is passed, including
     * empty text.
     */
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
