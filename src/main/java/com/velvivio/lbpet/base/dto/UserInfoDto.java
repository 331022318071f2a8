/*
 * Holds one user's profile fields: ids, names, a head id, phone, sex, birthday, two city ids, a
 * city type, an introduction and a status. All are plain fields with getters and setters, and none
 * is derived from another.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class UserInfoDto implements Serializable {
    private long userId;
    private String username;
    private String nickname;
    private String headId;
    private String phone;
    /**
     * Sex is an int code, not an enum, so any int is accepted and an unset value reads 0.
     */
    private int sex;
    /**
     * Birthday is a primitive long, so an unset value reads 0 rather than null; this class fixes
     * no unit for it.
     */
    private long birthday;
    private int cityId;
    /**
     * cityId and newCityId are stored separately, and no method copies one into the other.
     */
    private int newCityId;
    private String introduce;
    private int status;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getNewCityId() {
        return newCityId;
    }

    public void setNewCityId(int newCityId) {
        this.newCityId = newCityId;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Declared after the other members but works like them: an int that reads 0 when unset.
     */
    private int cityType;

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }
}
