/*
 * Holds an int open city id, an int register status, a list of PetDto entries and an int credit
 * value.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class UserAuthInfoDto implements Serializable {
    private int openCityId;
    private int registerStatus;
    private List<PetDto> petList;
    /**
     * No setter is declared for credit, so code that goes through this class's methods can read it
     * but not change it; its default is 0.
     */
    private int credit;

    public int getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(int openCityId) {
        this.openCityId = openCityId;
    }

    public int getRegisterStatus() {
        return registerStatus;
    }

    public void setRegisterStatus(int registerStatus) {
        this.registerStatus = registerStatus;
    }

    public List<PetDto> getPetList() {
        return petList;
    }

    public void setPetList(List<PetDto> petList) {
        this.petList = petList;
    }

    public int getCredit() {
        return credit;
    }
}
