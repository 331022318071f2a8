/*
 * Carries one pet licence's details as a serializable bean: owner contact, pet photos and breed,
 * registration numbers, expiry and annual-check timestamps, and who processed the licence and
 * when. Getters and setters store and return values unchecked, and a toString prints most fields.
 * Unlike InformationDto in this package, every getter here returns its field exactly as stored, so
 * any string may come back null.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so changing the set or types of fields changes the computed stream
 * identity and breaks reading earlier serialized copies.
 */
public class PetLicenceInfoDto implements Serializable {

    private int id;
    private int userId;
    private String petNo;
    private long annualExpectedTime; //年检到期时间
    private String headId;
    private String realname;
    private String phone;
    private String nickname;
    private String photoFront;
    private String photoLeft;
    private String photoRight;
    /**
     * breed is an int code and breedOther a free-text string. They are stored independently, with
     * nothing tying one to the other.
     */
    private int breed;
    private String breedOther;
    private String quarantineNo;
    /**
     * expectedTime, checkFirstTime and licenceOperatorTime are plain longs like the annual fields.
     * Each reads back as 0 when never set, and no unit is applied or converted here.
     */
    private long expectedTime;
    private long lastAnnualSurveyTime; //最后年检时间
    private String chipNo;
    private String cardNo;
    private String bluetoothLabel;
    private String operatorFirstName;
    private long checkFirstTime;
    private String conveniencePointName;
    private String licenceOperatorName;
    private long licenceOperatorTime;
    private String addressDetailFull;


    /**
     * annualExpectedTime and lastAnnualSurveyTime are separate values that nothing in this class
     * keeps consistent; setting one leaves the other unchanged.
     */
    public long getAnnualExpectedTime() {
        return annualExpectedTime;
    }

    public void setAnnualExpectedTime(long annualExpectedTime) {
        this.annualExpectedTime = annualExpectedTime;
    }

    public long getLastAnnualSurveyTime() {
        return lastAnnualSurveyTime;
    }

    public void setLastAnnualSurveyTime(long lastAnnualSurveyTime) {
        this.lastAnnualSurveyTime = lastAnnualSurveyTime;
    }

    public String getAddressDetailFull() {
        return addressDetailFull;
    }

    public void setAddressDetailFull(String addressDetailFull) {
        this.addressDetailFull = addressDetailFull;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getQuarantineNo() {
        return quarantineNo;
    }

    public void setQuarantineNo(String quarantineNo) {
        this.quarantineNo = quarantineNo;
    }

    public long getExpectedTime() {
        return expectedTime;
    }

    public void setExpectedTime(long expectedTime) {
        this.expectedTime = expectedTime;
    }

    public String getChipNo() {
        return chipNo;
    }

    public void setChipNo(String chipNo) {
        this.chipNo = chipNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBluetoothLabel() {
        return bluetoothLabel;
    }

    public void setBluetoothLabel(String bluetoothLabel) {
        this.bluetoothLabel = bluetoothLabel;
    }

    public String getOperatorFirstName() {
        return operatorFirstName;
    }

    public void setOperatorFirstName(String operatorFirstName) {
        this.operatorFirstName = operatorFirstName;
    }

    public long getCheckFirstTime() {
        return checkFirstTime;
    }

    public void setCheckFirstTime(long checkFirstTime) {
        this.checkFirstTime = checkFirstTime;
    }

    public String getConveniencePointName() {
        return conveniencePointName;
    }

    public void setConveniencePointName(String conveniencePointName) {
        this.conveniencePointName = conveniencePointName;
    }

    public String getLicenceOperatorName() {
        return licenceOperatorName;
    }

    public void setLicenceOperatorName(String licenceOperatorName) {
        this.licenceOperatorName = licenceOperatorName;
    }

    public long getLicenceOperatorTime() {
        return licenceOperatorTime;
    }

    public void setLicenceOperatorTime(long licenceOperatorTime) {
        this.licenceOperatorTime = licenceOperatorTime;
    }

    /**
     * Built by string concatenation, so a null string prints as the word null inside the quotes,
     * e.g. petNo='null'. annualExpectedTime, lastAnnualSurveyTime and addressDetailFull are not
     * included, so those three never appear in this output.
     */
    @Override
    public String toString() {
        return "PetLicenceInfoDto{" +
                "id=" + id +
                ", userId=" + userId +
                ", petNo='" + petNo + '\'' +
                ", headId='" + headId + '\'' +
                ", realname='" + realname + '\'' +
                ", phone='" + phone + '\'' +
                ", nickname='" + nickname + '\'' +
                ", photoFront='" + photoFront + '\'' +
                ", photoLeft='" + photoLeft + '\'' +
                ", photoRight='" + photoRight + '\'' +
                ", breed=" + breed +
                ", breedOther='" + breedOther + '\'' +
                ", quarantineNo='" + quarantineNo + '\'' +
                ", expectedTime=" + expectedTime +
                ", chipNo='" + chipNo + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", bluetoothLabel='" + bluetoothLabel + '\'' +
                ", operatorFirstName='" + operatorFirstName + '\'' +
                ", checkFirstTime=" + checkFirstTime +
                ", conveniencePointName='" + conveniencePointName + '\'' +
                ", licenceOperatorName='" + licenceOperatorName + '\'' +
                ", licenceOperatorTime=" + licenceOperatorTime +
                '}';
    }
}
