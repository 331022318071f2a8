/*
 * Delivers the pet cards chosen for the electronic fence as a list that the constructor sets and
 * the getter returns.
 */
package com.velvivio.zcbproject.common.event;

import com.velvivio.zcbproject.common.dto.PetCardNoDto;

import java.util.ArrayList;

/**
 * 电子围栏选择牌子成功
 */

public class ChooseCardFenceSuccessEvent {
    /**
     * The empty-list initializer is always overwritten by the constructor, so passing null makes
     * getChooseList return null.
     */
    private ArrayList<PetCardNoDto> chooseList = new ArrayList<>();

    public ChooseCardFenceSuccessEvent(ArrayList<PetCardNoDto> chooseList) {
        this.chooseList = chooseList;
    }

    public ArrayList<PetCardNoDto> getChooseList() {
        return chooseList;
    }
}
