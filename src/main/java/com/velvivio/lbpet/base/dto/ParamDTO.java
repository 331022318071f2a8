/*
 * Pairs two strings, appCode and historyId, in a serializable holder; PetInformationDto carries
 * one as its paramDTO field.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class ParamDTO implements Serializable {
    private String appCode;
    private String historyId;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }
}
