/*
 * Event carrying a chosen list of pet card entries. The constructor replaces the default empty
 * list, so a null argument yields null.
 */
package com.velvivio.lbpet.base.event;

import com.velvivio.zcbproject.common.dto.PetCardNoDto;

import java.util.ArrayList;

public class ChooseCardFenceSuccessEvent {
    private ArrayList<PetCardNoDto> chooseList = new ArrayList<>();

    public ChooseCardFenceSuccessEvent(ArrayList<PetCardNoDto> chooseList) {
        this.chooseList = chooseList;
    }

    public ArrayList<PetCardNoDto> getChooseList() {
        return chooseList;
    }
}
