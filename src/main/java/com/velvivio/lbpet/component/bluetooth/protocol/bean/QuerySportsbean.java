package com.velvivio.lbpet.component.bluetooth.protocol.bean;

import java.io.Serializable;

/**
 * One sports record of a query-sports reply: its index and its start and end times.
 */
public class QuerySportsbean implements Serializable {
    public long index;
    public long startTime;
    public long endTime;

    public QuerySportsbean(long index, long startTime, long endTime) {
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return "QuerySportsbean{" +
                "index=" + index +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
