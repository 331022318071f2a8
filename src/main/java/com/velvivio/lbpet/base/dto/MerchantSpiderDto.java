/*
 * Describes one merchant record with a long id, a title, an area name, a city id and name, and
 * coordinates, all set and read through plain accessors.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class MerchantSpiderDto implements Serializable {
    private long id;
    private String title;
    private String areaname;
    /**
     * cityId and cityName are stored independently, and the class does not check that they name
     * the same city.
     */
    private int cityId;
    private String cityName;
    /**
     * As primitive doubles, unset coordinates read 0.0, which this class does not distinguish from
     * a real position at 0.0.
     */
    private double latitude;
    private double longitude;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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
