/*
 * Bundles a user's flower count and exchange count with the pet's details, held as a
 * PetInformationDto.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class IvyGetUserDTO implements Serializable {
    private int flowerCount;
    private int exchangeCount;
    /**
     * petInfo is a nested object, null until setPetInfo is called; the getter returns the same
     * instance that was stored.
     */
    private PetInformationDto petInfo;

    public int getFlowerCount() {
        return flowerCount;
    }

    public void setFlowerCount(int flowerCount) {
        this.flowerCount = flowerCount;
    }

    public int getExchangeCount() {
        return exchangeCount;
    }

    public void setExchangeCount(int exchangeCount) {
        this.exchangeCount = exchangeCount;
    }

    public PetInformationDto getPetInfo() {
        return petInfo;
    }

    public void setPetInfo(PetInformationDto petInfo) {
        this.petInfo = petInfo;
    }
}
