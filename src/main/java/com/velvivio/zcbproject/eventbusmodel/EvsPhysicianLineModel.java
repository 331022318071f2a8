/*
 * Event payload holding one amount as a String rather than a number, in a public field that also
 * has a getter and setter.
 */
package com.velvivio.zcbproject.eventbusmodel;

/**
 * 跳转在线就诊
 */

public class EvsPhysicianLineModel {
    public String LinephysicianAmount;

    public String getLinephysicianAmount() {
        return LinephysicianAmount;
    }

    public void setLinephysicianAmount(String linephysicianAmount) {
        LinephysicianAmount = linephysicianAmount;
    }
}
