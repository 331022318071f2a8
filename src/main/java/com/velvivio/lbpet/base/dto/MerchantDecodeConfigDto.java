/*
 * Holds one appSecret string, which its getter and setter pass through as stored with no
 * transformation.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class MerchantDecodeConfigDto implements Serializable {
    private String appSecret;

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
}
