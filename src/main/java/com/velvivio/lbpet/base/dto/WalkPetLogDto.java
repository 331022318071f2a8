/*
 * Holds one walk log entry: longitude and latitude doubles, a motionMs long, a posterContent
 * string and a startTime long.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class WalkPetLogDto implements Serializable {
    /**
     * Coordinates are primitive doubles, so an unset position reads 0.0, 0.0 instead of null; no
     * range check is done.
     */
    private double longitude;
    private double latitude;
    private long motionMs;
    private String posterContent;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public long getMotionMs() {
        return motionMs;
    }

    public void setMotionMs(long motionMs) {
        this.motionMs = motionMs;
    }

    public String getPosterContent() {
        return posterContent;
    }

    public void setPosterContent(String posterContent) {
        this.posterContent = posterContent;
    }

    /**
     * Declared after the other members; a primitive long that reads 0 when unset and is set
     * independently of motionMs.
     */
    private long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
