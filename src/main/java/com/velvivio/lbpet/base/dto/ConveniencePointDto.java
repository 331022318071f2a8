/*
 * Serializable bean for a point: id, name, address, phone, picture address and coordinates. It is
 * also the base class of DescriptionDto, so fields added here reach that type too.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class ConveniencePointDto implements Serializable {
    private String id;
    private String name;
    private String address;
    private String tel;
    /**
     * Latitude and longitude are primitive doubles, so an unset position reads as 0.0 rather than
     * null and cannot be told apart from a real point at 0,0.
     */
    private double latitude;
    private double longitude;
    private String picAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPicAddress() {
        return picAddress;
    }

    public void setPicAddress(String picAddress) {
        this.picAddress = picAddress;
    }
}
