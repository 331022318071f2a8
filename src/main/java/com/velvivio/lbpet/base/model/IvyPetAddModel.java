/*
 * Request for adding a pet: head image id, nickname, breed, colour, sex and birthday, with a
 * free-text field beside each of the coded breed and colour.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 艾薇宠物添加参数
 */
public class IvyPetAddModel extends BaseReq {
    private String headId;
    private String nickname;
    /**
     * Breed and colour are int codes, and breedOther and colorOther hold text beside them; no rule
     * here ties a code to its text.
     */
    private int breed;
    private String breedOther;
    private int color;
    private String colorOther;
    /**
     * An int code that reads 0 when never set.
     */
    private int sex;
    /**
     * Kept as a string, so its format is whatever the caller sets.
     */
    private String birthday;

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getBreed() {
        return breed;
    }

    public void setBreed(int breed) {
        this.breed = breed;
    }

    public String getBreedOther() {
        return breedOther;
    }

    public void setBreedOther(String breedOther) {
        this.breedOther = breedOther;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getColorOther() {
        return colorOther;
    }

    public void setColorOther(String colorOther) {
        this.colorOther = colorOther;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
