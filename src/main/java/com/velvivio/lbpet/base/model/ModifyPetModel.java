/*
 * Holds the editable attributes of one pet as a request model built on BaseHttpRequestModel. These
 * cover appearance, measurements, identity numbers, photos and linked ids. Every field has a plain
 * getter and setter with no checks, so any value is stored exactly as given, including null
 * strings or negative numbers. Callers fill the fields through setters, and nothing here needs the
 * calls in any order.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class ModifyPetModel extends BaseHttpRequestModel {

    /**
     * Primitive int fields such as color, sex, weight, bodyHeight and bodyLength start at 0 and
     * can never be null, so a value never set looks the same as an explicit 0.
     */
    private int color;
    private int sex;
    /**
     * The three photo fields are independent strings, so setting one leaves the others as they
     * were.
     */
    private String photoFront;
    private String photoLeft;
    private String photoRight;
    private String nickname;
    private String colorOther;
    private int weight;
    private int bodyHeight;
    private int bodyLength;
    private String sterilizationNo;
    /**
     * Declared as Integer rather than int, breed starts as null, as purpose does, so an unset
     * value stays distinct from 0.
     */
    private Integer breed;
    private String breedOther;
    private String petNo;
    private Integer purpose;
    private String chipNo;
    private String quarantineNo;
    private String bloodline;
    private String birthday; //生日所需参数
    /**
     * The only field given a starting value: a new instance reports 1 until setPetType changes it.
     */
    private int petType = 1;
    /**
     * petId, headId and addressId are held as strings, unlike the int codes above, so no numeric
     * range or default of 0 applies to them.
     */
    private String petId;
    private String headId;
    private String addressId;


    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getColorOther() {
        return colorOther;
    }

    public void setColorOther(String colorOther) {
        this.colorOther = colorOther;
    }

    public String getBreedOther() {
        return breedOther;
    }

    public void setBreedOther(String breedOther) {
        this.breedOther = breedOther;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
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

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getBodyHeight() {
        return bodyHeight;
    }

    public void setBodyHeight(int bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    public int getBodyLength() {
        return bodyLength;
    }

    public void setBodyLength(int bodyLength) {
        this.bodyLength = bodyLength;
    }

    public Integer getBreed() {
        return breed;
    }

    public void setBreed(Integer breed) {
        this.breed = breed;
    }

    public Integer getPurpose() {
        return purpose;
    }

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

    public String getBloodline() {
        return bloodline;
    }

    public void setBloodline(String bloodline) {
        this.bloodline = bloodline;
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

    /**
     * Declared after the accessors but still an ordinary instance field; as an int it starts at 0
     * when never set.
     */
    private int aggressive;

    public int getAggressive() {
        return aggressive;
    }

    public void setAggressive(int aggressive) {
        this.aggressive = aggressive;
    }
}
