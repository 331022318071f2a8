/*
 * Event payload with a single public int, data, which starts at zero.
 */
package com.velvivio.zcbproject.eventbusmodel;

/**
 * 首页专家咨询
 */
public class EvsHomeToChildConsultModel {
    public int data=0;

}
