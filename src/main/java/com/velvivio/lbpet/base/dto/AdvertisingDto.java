/*
 * Holds an advertisement's coverId, uri and briefDesc as three independent string properties, each
 * null until its setter runs; no method combines or checks them.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class AdvertisingDto implements Serializable {
    private String coverId;
    private String uri;
    private String briefDesc;

    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getBriefDesc() {
        return briefDesc;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }
}
