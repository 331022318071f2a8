/*
 * Single-method callback; implementers receive the new GPS state as a boolean.
 */
package com.velvivio.lbpet.base.gpsbroadreceiver;

/**
 * Description: gps开启状态监听
 */

public interface GPS_Interface {

    void gpsSwitchState(boolean gpsSatete);
}
