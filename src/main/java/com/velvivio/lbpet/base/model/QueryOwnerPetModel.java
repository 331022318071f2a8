/*
 * Exposes phone and cityId as public String fields that are set directly, without accessors.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class QueryOwnerPetModel extends BaseHttpRequestModel {

    public String phone;
    public String cityId;

}
