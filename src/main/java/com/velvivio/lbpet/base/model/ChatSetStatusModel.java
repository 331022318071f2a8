/*
 * Request model carrying only an easeMobUsername string, which stays null until setEaseMobUsername
 * runs. Unlike ChatSettingModel, it has no status field.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

/**
 * Description: 聊天设置单项状态
 */
public class ChatSetStatusModel extends BaseHttpRequestModel {
    private String easeMobUsername;

    public String getEaseMobUsername() {
        return easeMobUsername;
    }

    public void setEaseMobUsername(String easeMobUsername) {
        this.easeMobUsername = easeMobUsername;
    }
}
