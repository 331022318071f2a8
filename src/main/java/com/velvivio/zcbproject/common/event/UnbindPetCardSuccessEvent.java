/*
 * Reports which card number was just unbound, set once in the constructor.
 */
package com.velvivio.zcbproject.common.event;

/**
 * 解绑宠物牌成功事件
 */

public class UnbindPetCardSuccessEvent {
    private String currentCardNo;

    public UnbindPetCardSuccessEvent(String currentCardNo) {
        this.currentCardNo = currentCardNo;
    }

    public String getCurrentCardNo() {
        return currentCardNo;
    }
}
