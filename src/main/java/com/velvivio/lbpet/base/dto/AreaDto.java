/*
 * Describes an area with an id, names, address text and a coordinate pair, each a mutable JavaBean
 * property without validation.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class AreaDto implements Serializable {
    private int id;
    private String name;
    private String shortname;
    private String address;
    /**
     * latitude and longitude are primitive doubles, so an unset coordinate reads as 0.0 rather
     * than null and cannot be told apart from a real point at 0.0.
     */
    private double latitude;
    private double longitude;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
}
