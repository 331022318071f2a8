/*
 * Holds a pet number condition. The field and accessor names keep the underscore form pet_no.
 */
package com.velvivio.lbpet.base.model;

/**
 * 遛狗记录条件
 */
public class WalkPetMotionLogConditionModel {
    private String pet_no;

    public String getPet_no() {
        return pet_no;
    }

    public void setPet_no(String pet_no) {
        this.pet_no = pet_no;
    }
}
