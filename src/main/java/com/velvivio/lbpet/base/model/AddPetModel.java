/*
 * Request model gathering the fields used to add a pet: owner id, nickname, three photo fields,
 * birthday, breed, sex and colour codes, address, and several registration numbers. Every field is
 * private and reached through its own getter and setter pair, so callers fill the model field by
 * field before handing it on. The boxed purpose stays null until set, unlike the int codes, which
 * default to 0.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class AddPetModel extends BaseHttpRequestModel {

    private String petOwnerId; // 主人id	String
    private String nickname; //	宠物昵称:	String
    private String photoFront; //	前面照:	String
    private String photoLeft; //	左 面照	String	否
    private String photoRight; //	右面照:	String	否
    private String birthday; //	生日:	String
    /**
     * breed, sex and color are primitive ints, so an unset one reads 0 and cannot be told apart
     * from an explicit 0.
     */
    private int breed; //	品种
    private int sex; //	性别:	int
    private int color; //	颜色
    private String headId; //	头像:	String	否
    private String addressId; //	地址id:	String

    /**
     * These identifier strings and phone are stored as given, with no format check here.
     */
    private String petNo;
    private String phone;
    /**
     * purpose is boxed, so leaving it unset keeps null, which is distinguishable from 0.
     */
    private Integer purpose;
    private String quarantineNo;
    private String sterilizationNo;
    private String chipNo;
    private String breedOther;
    private String colorOther;

    /**
     * petType is the only field with a non-zero default. New models start at 1 unless setPetType
     * changes it.
     */
    private int petType = 1;

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public String getBreedOther() {
        return breedOther;
    }

    public void setBreedOther(String breedOther) {
        this.breedOther = breedOther;
    }

    public String getColorOther() {
        return colorOther;
    }

    public void setColorOther(String colorOther) {
        this.colorOther = colorOther;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getPurpose() {
        return purpose;
    }

    /**
     * Passing null returns purpose to its unset state.
     */
    public void setPurpose(Integer purpose) {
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

    /**
     * Accepts any int; no range check happens here.
     */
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
