/*
 * Request body with a single clientType field that can be overwritten through its setter.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class CheckVersionModel extends EmptyRequestBody {
    /**
     * Preset to 2, so a new request already carries this client type without any setter call.
     */
    private int clientType = 2;

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }
}
