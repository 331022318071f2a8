/*
 * Serializable bean with getters and setters; images starts as an empty list, getImages hands out
 * that same list so adding to it changes the bean, and setImages replaces it with the caller's
 * list.
 */
package com.valrelin.noseprint.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** What a noseprint capture hands back: the pet, the city and the urls of the kept images. */
public class CaptureResultBean implements Serializable, Keep {
    private String petNo;
    private String cityCode;
    private String picType;
    private List<String> images = new ArrayList<>();

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getPicType() {
        return picType;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    @Override
    public String toString() {
        // Lists every field, with images printed by the list's own toString.
        return "CaptureResultBean{petNo='" + petNo + "', cityCode='" + cityCode + "', picType='" + picType + "', images=" + images + "}";
    }
}
