/*
 * Carries one chosen address search result: a display title, address text, city, adCode and a
 * coordinate pair. Each value is set and read back unchanged through its setter and getter.
 */
package com.velvivio.lbpet.base.event;

/**
 * Description: 地址搜索选中结果
 */
public class AdressSearchSuccEvent {
    private String title;
    private String address;
    private String city;
    private String adCode;
    /**
     * Latitude and longitude are primitive doubles, so an event whose position was never set
     * reports 0.0 for both; a receiver cannot tell that apart from the real point 0, 0.
     */
    private double latitude;
    private double longitude;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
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
