/*
 * Signals a click on the special animated button; the int flag tells receivers which action
 * applies.
 */
package com.velvivio.zcbproject.common.event;

/**
 * 特殊动画按钮点击事件
 */

public class MenuFloatClickEvent {
    private int mFlag;

    public MenuFloatClickEvent(int mFlag) {
        this.mFlag = mFlag;
    }

    public int getmFlag() {
        return mFlag;
    }
}
