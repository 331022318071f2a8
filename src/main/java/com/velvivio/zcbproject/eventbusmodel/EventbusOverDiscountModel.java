/*
 * Event payload holding one String title, null until setTitle is called.
 */
package com.velvivio.zcbproject.eventbusmodel;

public class EventbusOverDiscountModel {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
