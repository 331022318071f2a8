/*
 * Holds a named place with an address and latitude/longitude doubles, and implements
 * MultiItemEntity so it can sit in the adapter library's multi-type lists.
 */
package com.velvivio.lbpet.base.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class PoiDto implements MultiItemEntity, Serializable {
    private String name;
    private String address;
    /**
     * Doubles default to 0.0, so an unset point reads as 0.0, 0.0 rather than as missing.
     */
    private double pointLat;
    private double pointLon;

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

    public double getPointLat() {
        return pointLat;
    }

    public void setPointLat(double pointLat) {
        this.pointLat = pointLat;
    }

    public double getPointLon() {
        return pointLon;
    }

    public void setPointLon(double pointLon) {
        this.pointLon = pointLon;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
