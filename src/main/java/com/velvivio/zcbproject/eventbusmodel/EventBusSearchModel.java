/*
 * Event payload holding a single int position, set and read through its accessors.
 */
package com.velvivio.zcbproject.eventbusmodel;

public class EventBusSearchModel {
    private int Pos;

    public int getPos() {
        return Pos;
    }

    public void setPos(int pos) {
        Pos = pos;
    }
}
