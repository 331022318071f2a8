/*
 * Carries no data, so posting an instance is itself the whole signal.
 */
package com.velvivio.zcbproject.eventbusmodel;

public class EventbusSelectDiscountModel {

}
