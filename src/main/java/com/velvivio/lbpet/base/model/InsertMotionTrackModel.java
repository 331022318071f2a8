/*
 * Reports one track point: latitude and longitude as doubles plus a write time kept as text.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 上报运动轨迹参数
 */
public class InsertMotionTrackModel extends BaseReq {
    /**
     * Unset doubles read 0.0, so a point that was never filled in looks like 0, 0 rather than
     * missing.
     */
    private double latitude;
    private double longitude;
    /**
     * Any string is stored as given; no time format is checked here.
     */
    private String writeTime;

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

    public String getWriteTime() {
        return writeTime;
    }

    public void setWriteTime(String writeTime) {
        this.writeTime = writeTime;
    }
}
