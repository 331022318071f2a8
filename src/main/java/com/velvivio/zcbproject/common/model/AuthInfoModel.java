/*
 * Request body carrying one openCityId string, which is null until setOpenCityId is called.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class AuthInfoModel extends EmptyRequestBody{

   private String openCityId;

    public String getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(String openCityId) {
        this.openCityId = openCityId;
    }
}
