/*
 * Plain holder for a battery reading: level, documented as 0-100, and an isLow flag, both public
 * and unchecked.
 */
package com.velvivio.lbpet.component.bluetooth.protocol.bean;

public class QueryBatteryBean {
    public QueryBatteryBean(int level, int isLow) {
        this.level = level;
        this.isLow = isLow;
    }

    public QueryBatteryBean() {
    }

    public int level;//0-100
    public int isLow;//0 不低 1 低

}
