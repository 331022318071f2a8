/*
 * Request body holding an open-city id and a convenience-point id as Strings, both null until
 * their setters are called; it extends EmptyRequestBody and adds only these accessors.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class QueueNumModel  extends EmptyRequestBody{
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
