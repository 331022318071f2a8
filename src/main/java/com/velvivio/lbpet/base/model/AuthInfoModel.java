/*
 * Request model carrying a single open city id string, left null until setOpenCityId assigns it.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class AuthInfoModel extends BaseHttpRequestModel {
    private String openCityId;

    public String getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(String openCityId) {
        this.openCityId = openCityId;
    }
}
