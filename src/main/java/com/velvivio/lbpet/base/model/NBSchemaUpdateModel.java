/*
 * Carries an int code and a device id string for an NB device update; code reads 0 and deviceId
 * null until set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * NB设备更新参数
 */
public class NBSchemaUpdateModel extends BaseReq {
    private int code;
    private String deviceId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
