/*
 * Pairs an int openCityId with a registerBackgroundImage string, each exposed through a plain
 * getter and setter with no checks.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class PolicePlatformListDto implements Serializable {
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int openCityId;
    private String registerBackgroundImage;

    public int getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(int openCityId) {
        this.openCityId = openCityId;
    }

    public String getRegisterBackgroundImage() {
        return registerBackgroundImage;
    }

    public void setRegisterBackgroundImage(String registerBackgroundImage) {
        this.registerBackgroundImage = registerBackgroundImage;
    }
}
