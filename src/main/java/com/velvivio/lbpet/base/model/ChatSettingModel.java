/*
 * Request model pairing an easeMobUsername with an int status. status defaults to 0, so a model
 * built without setStatus carries 0 rather than an absent value.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

/**
 * Description: 聊天设置
 */
public class ChatSettingModel extends BaseHttpRequestModel {
    private String easeMobUsername;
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
