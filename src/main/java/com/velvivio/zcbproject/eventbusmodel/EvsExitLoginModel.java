/*
 * Event payload carrying one int, from, which is read and written through its accessors.
 */
package com.velvivio.zcbproject.eventbusmodel;

/**
 * 退出登陆后
 */

public class EvsExitLoginModel {
    private int from;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
