/*
 * Event payload holding one int status; an unset status reads as 0.
 */
package com.velvivio.zcbproject.eventbusmodel;

public class EvsInqueryOnRefreshModel {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
