/*
 * Event payload with one public String amount field, plus a getter and setter that only copy it.
 */
package com.velvivio.zcbproject.eventbusmodel;

/**
 * 跳转预约专家
 */

public class EvsPhysicianModel {
    public String physicianAmount;

    public String getPhysicianAmount() {
        return physicianAmount;
    }

    public void setPhysicianAmount(String physicianAmount) {
        this.physicianAmount = physicianAmount;
    }
}
