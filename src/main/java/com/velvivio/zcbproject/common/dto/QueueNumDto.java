/*
 * Mutable holder of a single int queue number, which is 0 until set.
 */
package com.velvivio.zcbproject.common.dto;

/**
 * 排队号
 */
public class QueueNumDto {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
