/*
 * Carries the label, card number and bind type for a pet-card bind request; the constructor sets
 * all three and the class has only getters, no setters.
 */
package com.velvivio.zcbproject.common.event;

/**
 * 绑定宠物牌事件
 */

public class BindPetCardEvent {
    private String currentLabel;
    private String currentCardNo;
    private int bindType;//绑定类型

    /**
     * Stores each argument as given, with no null or range check on the strings or on bindType.
     */
    public BindPetCardEvent(String currentLabel, String currentCardNo, int bindType) {
        this.currentLabel = currentLabel;
        this.currentCardNo = currentCardNo;
        this.bindType = bindType;
    }

    public String getCurrentLabel() {
        return currentLabel;
    }

    public String getCurrentCardNo() {
        return currentCardNo;
    }

    public int getBindType() {
        return bindType;
    }
}
