/*
 * Holds an order result as an int status, 0 when unset, and a payUrlRedirectQrCode string, null
 * when unset; no method relates the two.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class AnnualOrderBean implements Serializable {
    private int status;
    private String payUrlRedirectQrCode;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPayUrlRedirectQrCode() {
        return payUrlRedirectQrCode;
    }

    public void setPayUrlRedirectQrCode(String payUrlRedirectQrCode) {
        this.payUrlRedirectQrCode = payUrlRedirectQrCode;
    }
}
