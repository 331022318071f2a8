/*
 * Sends an updated list of pet cards for the electronic fence view, set through the constructor.
 */
package com.velvivio.zcbproject.common.event;

import com.velvivio.zcbproject.common.dto.PetCardNoDto;

import java.util.ArrayList;

/**
 * 更新电子围栏宠物牌列表
 */

public class UpdateFenceCardListEvent {
    /**
     * The constructor replaces this empty list with the caller's list, null included.
     */
    private ArrayList<PetCardNoDto> myList = new ArrayList<>();

    public UpdateFenceCardListEvent(ArrayList<PetCardNoDto> myList) {
        this.myList = myList;
    }

    public ArrayList<PetCardNoDto> getMyList() {
        return myList;
    }
}
