/*
 * Holds one int status behind a getter and setter; it reads 0 until set.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class PetManagePayByDistrictidDto implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
