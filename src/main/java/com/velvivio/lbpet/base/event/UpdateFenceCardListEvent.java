/*
 * Event passing a list of pet card entries. The constructor's list replaces the default empty one,
 * and the getter returns that same reference.
 */
package com.velvivio.lbpet.base.event;

import com.velvivio.zcbproject.common.dto.PetCardNoDto;

import java.util.ArrayList;

public class UpdateFenceCardListEvent {
    private ArrayList<PetCardNoDto> myList = new ArrayList<>();

    public UpdateFenceCardListEvent(ArrayList<PetCardNoDto> myList) {
        this.myList = myList;
    }

    public ArrayList<PetCardNoDto> getMyList() {
        return myList;
    }
}
