/*
 * Request model whose only field, clientType, is set to 2 by the constructor; setClientType can
 * override it afterwards.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class CheckVersionModel extends BaseHttpRequestModel {
    private int clientType;

    public CheckVersionModel() {
        this.clientType = 2;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }
}
