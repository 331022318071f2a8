/*
 * Holds a single int pet count, which reads 0 until setPetNumber is called.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class UserConfigPetDto implements Serializable {
    private int petNumber;

    public int getPetNumber() {
        return petNumber;
    }

    public void setPetNumber(int petNumber) {
        this.petNumber = petNumber;
    }
}
