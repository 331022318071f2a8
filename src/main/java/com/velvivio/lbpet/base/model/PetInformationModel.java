/*
 * Carries one optional flag. As an Integer, queryCatFlag stays null until it is set, so it can be
 * left unset rather than given 0.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class PetInformationModel extends BaseHttpRequestModel {
    private Integer queryCatFlag;

    public Integer getQueryCatFlag() {
        return queryCatFlag;
    }

    public void setQueryCatFlag(Integer queryCatFlag) {
        this.queryCatFlag = queryCatFlag;
    }
}
