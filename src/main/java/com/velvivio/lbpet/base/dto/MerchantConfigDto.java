/*
 * Wraps a single configuration value string, null until setValue assigns it.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class MerchantConfigDto implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
