/*
 * Carries one open city id as an int, which reads 0 until setOpenCityId is called.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class SyncRegisterModel extends BaseHttpRequestModel {

    private int openCityId;

    public int getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(int openCityId) {
        this.openCityId = openCityId;
    }
}
