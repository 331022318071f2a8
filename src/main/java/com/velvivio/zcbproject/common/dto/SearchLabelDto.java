/*
 * Holds one detected beacon name with a distance and a long time, all stored and returned
 * unchanged; distance is a String here rather than the double in PetCardNoDto, so comparing the
 * two needs parsing.
 */
package com.velvivio.zcbproject.common.dto;

import java.io.Serializable;

public class SearchLabelDto implements Serializable{
    private String iBeaconName;
    private String distance;
    private long time;

    public String getiBeaconName() {
        return iBeaconName;
    }

    public void setiBeaconName(String iBeaconName) {
        this.iBeaconName = iBeaconName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
