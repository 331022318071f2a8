/*
 * Serializable id-and-reason pair. The int id reads 0 and the reason reads null until their
 * setters run.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class DeletePetReasonDto implements Serializable {
    private int id;
    private String reason;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
