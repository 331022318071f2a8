/*
 * One track point held as a latitude and longitude pair of doubles; both default to 0.0, so an
 * unset point reads as (0, 0).
 */
package com.velvivio.lbpet.base.bean;

/**
 * 运动轨迹点
 */
public class MotionTrackBean {
    private double latitude;
    private double longitude;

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
