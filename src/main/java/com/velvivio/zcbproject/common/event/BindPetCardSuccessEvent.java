/*
 * Reports a finished pet-card bind, pairing the bound card's dto with the bind type that started
 * it; both are set in the constructor and only read afterwards.
 */
package com.velvivio.zcbproject.common.event;

import com.velvivio.zcbproject.common.dto.PetCardNoDto;

/**
 * 绑定宠物牌成功事件
 */

public class BindPetCardSuccessEvent {
    private PetCardNoDto bindPetCardDto;
    private int mBindType;

    /**
     * Keeps the dto reference as passed, so the receiver sees the same object the sender built.
     */
    public BindPetCardSuccessEvent(PetCardNoDto bindPetCardDto, int mBindType) {
        this.bindPetCardDto = bindPetCardDto;
        this.mBindType = mBindType;
    }

    public PetCardNoDto getBindPetCardDto() {
        return bindPetCardDto;
    }

    public int getmBindType() {
        return mBindType;
    }
}
