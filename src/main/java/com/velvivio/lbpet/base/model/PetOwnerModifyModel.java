/*
 * Carries an owner's user id and an emergency contact's name and phone for a modify request.
 * userId is a primitive int and defaults to 0, while both strings default to null. None of the
 * setters checks format or presence.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 犬主信息修改参数
 */
public class PetOwnerModifyModel extends BaseReq {
    private int userId;
    private String emergencyUser;
    private String emergencyPhone;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEmergencyUser() {
        return emergencyUser;
    }

    public void setEmergencyUser(String emergencyUser) {
        this.emergencyUser = emergencyUser;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }
}
