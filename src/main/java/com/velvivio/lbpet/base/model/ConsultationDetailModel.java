/*
 * Request model holding one int id, which is 0 until setId is called.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class ConsultationDetailModel extends BaseHttpRequestModel {
    int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
