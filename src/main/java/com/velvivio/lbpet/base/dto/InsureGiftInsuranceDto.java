/*
 * Carries one url string, which stays null until setUrl is called; the class is Serializable.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class InsureGiftInsuranceDto implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
