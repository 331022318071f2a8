/*
 * Request body with an easeMobUsername string and an int status.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class ChatSettingModel extends EmptyRequestBody{
    private String easeMobUsername;
    /**
     * Defaults to 0 if setStatus is never called, so an unset status looks the same as an explicit
     * 0.
     */
    private int status;


    public String getEaseMobUsername() {
        return easeMobUsername;
    }

    public void setEaseMobUsername(String easeMobUsername) {
        this.easeMobUsername = easeMobUsername;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
