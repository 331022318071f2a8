/*
 * Holds one decoded location record in public fields set by the constructor, and toString prints
 * them for logs. Being Serializable lets it travel as a serializable Intent or Bundle extra.
 */
package com.velvivio.lbpet.component.bluetooth.protocol.bean;

import java.io.Serializable;

/**
 * One location record of a query-location reply: its index, latitude and longitude.
 */
public class QueryLocationBean implements Serializable {
    public long index;
    public double lat;
    public double lon;

    public QueryLocationBean(long index, double lat, double lon) {
        this.index = index;
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public String toString() {
        return "QueryLocationBean{" +
                "index=" + index +
                ", lat=" + lat +
                ", lon=" + lon +
                '}';
    }
}
