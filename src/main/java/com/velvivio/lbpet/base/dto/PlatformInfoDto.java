/*
 * Carries one int limit, petRegisterMax, through a getter and setter; it reads 0 until set.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class PlatformInfoDto implements Serializable {
    private int petRegisterMax;

    public int getPetRegisterMax() {
        return petRegisterMax;
    }

    public void setPetRegisterMax(int petRegisterMax) {
        this.petRegisterMax = petRegisterMax;
    }
}
