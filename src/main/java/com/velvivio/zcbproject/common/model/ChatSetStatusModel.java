/*
 * Request body holding one easeMobUsername string, null until it is set.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class ChatSetStatusModel extends EmptyRequestBody{

    private String easeMobUsername;

    public String getEaseMobUsername() {
        return easeMobUsername;
    }

    public void setEaseMobUsername(String easeMobUsername) {
        this.easeMobUsername = easeMobUsername;
    }
}
