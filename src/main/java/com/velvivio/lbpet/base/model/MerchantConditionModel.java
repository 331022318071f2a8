/*
 * Filter for merchant lists: an ids string, city, status and business scope, plus a latitude and a
 * longitude.
 */
package com.velvivio.lbpet.base.model;

/**
 * 商家列表条件
 */
public class MerchantConditionModel {
    /**
     * A single string, not a list; no separator for several ids is defined here.
     */
    private String ids;
    /**
     * The three Integer filters are boxed, so each can be left null, while the coordinates are
     * doubles that read 0.0. The snake-case field name city_id carries into the accessor names
     * getCity_id and setCity_id.
     */
    private Integer city_id;
    private Integer status;
    private Integer businessScope;
    private double latitude;
    private double longitude;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(Integer businessScope) {
        this.businessScope = businessScope;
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
