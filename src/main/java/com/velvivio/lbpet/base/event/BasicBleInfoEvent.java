/*
 * Immutable event carrying one int power value, fixed in the constructor, with no setter.
 */
package com.velvivio.lbpet.base.event;

/**
 * Description: 基础版蓝牙牌信息(电量)
 */
public class BasicBleInfoEvent {
    private int power;

    public BasicBleInfoEvent(int power) {
        this.power = power;
    }

    public int getPower() {
        return power;
    }
}
