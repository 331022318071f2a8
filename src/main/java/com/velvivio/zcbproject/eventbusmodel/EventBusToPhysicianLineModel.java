/*
 * Mutable holder for a single int passed as an event; flag reads 0 until set.
 */
package com.velvivio.zcbproject.eventbusmodel;

/**
 * 通知首页切换 tab：flag 为要选中的 tab，负数保持当前 tab
 */
public class EventBusToPhysicianLineModel {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
