/*
 * Serializable result holding an int status and two pay URL strings. The getters return what was
 * set, and status reads 0 when it was never set.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class CreatePetManageFeesDto implements Serializable {
    private int status;
    private String payUrlRedirect;
    /**
     * Nothing here derives this from payUrlRedirect, so whoever builds the object fills both.
     */
    private String payUrlRedirectQrCode;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPayUrlRedirect() {
        return payUrlRedirect;
    }

    public void setPayUrlRedirect(String payUrlRedirect) {
        this.payUrlRedirect = payUrlRedirect;
    }

    public String getPayUrlRedirectQrCode() {
        return payUrlRedirectQrCode;
    }

    public void setPayUrlRedirectQrCode(String payUrlRedirectQrCode) {
        this.payUrlRedirectQrCode = payUrlRedirectQrCode;
    }
}
