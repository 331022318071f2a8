/*
 * Adds an app code to BaseSignModel for the nose-print merchant config request.
 */
package com.velvivio.lbpet.base.model;

/**
 * 鼻纹商户配置参数
 */
public class MerchantConfigModel extends BaseSignModel {
    private String appCode;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
