/*
 * Request body for adding a pet. It is filled in through setters and passed on as an
 * EmptyRequestBody subtype, with no validation or conversion of any field.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class AddPetModel extends EmptyRequestBody{

    /**
     * Int fields such as this one default to 0 when their setter is never called, so an unset
     * value looks the same as an explicit 0.
     */
    private int purpose;
    /**
     * String fields stay null until they are set.
     */
    private String quarantineNo;
    private String sterilizationNo;
    private String chipNo;
    private String petOwnerId;
    private String nickname;
    /**
     * Three separate photo strings, one per named side, each stored exactly as given.
     */
    private String photoFront;
    private String photoLeft;
    private String photoRight;
    /**
     * Birthday is held as a plain string, so its format is whatever the caller passes; nothing
     * here parses or checks it.
     */
    private String birthday;
    /**
     * breed, sex, color and aggressive are int codes whose range this class does not check.
     */
    private int breed;
    private int sex;
    private int color;
    private int aggressive;
    /**
     * The id fields are strings and are stored unchanged.
     */
    private String headId;
    private String addressId;

    /**
     * The accessors below read and assign fields directly, with no checks.
     */
    public int getPurpose() {
        return purpose;
    }

    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    public String getQuarantineNo() {
        return quarantineNo;
    }

    public void setQuarantineNo(String quarantineNo) {
        this.quarantineNo = quarantineNo;
    }

    public String getSterilizationNo() {
        return sterilizationNo;
    }

    public void setSterilizationNo(String sterilizationNo) {
        this.sterilizationNo = sterilizationNo;
    }

    public String getChipNo() {
        return chipNo;
    }

    public void setChipNo(String chipNo) {
        this.chipNo = chipNo;
    }

    public String getPetOwnerId() {
        return petOwnerId;
    }

    public void setPetOwnerId(String petOwnerId) {
        this.petOwnerId = petOwnerId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhotoFront() {
        return photoFront;
    }

    public void setPhotoFront(String photoFront) {
        this.photoFront = photoFront;
    }

    public String getPhotoLeft() {
        return photoLeft;
    }

    public void setPhotoLeft(String photoLeft) {
        this.photoLeft = photoLeft;
    }

    public String getPhotoRight() {
        return photoRight;
    }

    public void setPhotoRight(String photoRight) {
        this.photoRight = photoRight;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getBreed() {
        return breed;
    }

    public void setBreed(int breed) {
        this.breed = breed;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getAggressive() {
        return aggressive;
    }

    public void setAggressive(int aggressive) {
        this.aggressive = aggressive;
    }

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
