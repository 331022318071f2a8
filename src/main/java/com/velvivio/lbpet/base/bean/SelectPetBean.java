/*
 * Holds one pet record as plain fields with getters and setters: owner and region ids, photos,
 * identification numbers, body measurements, inspection and survey dates kept as strings, status
 * codes and a list of CardBean. Beside the record data it keeps an isSelect flag that starts
 * false, and petType starts at 1. No accessor validates or converts a value. Some string getters
 * pass their field through StringUtils.isNotNullString and the rest return it as stored, so only
 * the first group's result for an unset field depends on that helper.
 */
package com.velvivio.lbpet.base.bean;

import com.velvivio.lbpet.base.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping any of these fields makes instances serialized before the change fail to
 * deserialize.
 */
public class SelectPetBean implements Serializable {

    private int id;
    private int userId;
    private String petNo;
    private String headId;
    private String photoFront;
    private String photoLeft;
    private String photoRight;
    /**
     * The region ids are plain ints, 0 until set; nothing here checks that province, city,
     * district and street belong together.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    private int streetId;
    private String address;
    private String nickname;
    private int sex;
    /**
     * Kept as a String with no parsing or format check; the same holds for authTime and the
     * quarantine and annual survey times below.
     */
    private String birthday;
    private int breed;
    /**
     * Stored alongside the int breed code; the class does not tie the two together or require one
     * when the other is set.
     */
    private String breedOther;
    private int color;
    private int aggressive;
    private int purpose;
    private String sterilizationNo;
    private String chipNo;
    private String photoQuarantine;
    private String quarantineNo;
    private int size;
    /**
     * Stored as a double while bodyHeight and bodyLength are int, so only weight can hold a
     * fractional value.
     */
    private double weight;
    private int bodyHeight;
    private int bodyLength;
    private String bodyDescription;
    private String bluetoothLabel;
    private String cardNo;
    private int cardVersion;
    private String authTime;
    private String lastQuarantineTime;
    private String nextQuarantineTime;
    private String lastAnnualSurveyTime;
    private String nextAnnualSurveyTime;
    private boolean guardian;
    private int credit;
    /**
     * The five status fields are independent ints; the class neither checks their values nor keeps
     * them consistent with one another.
     */
    private int petStatus;
    private int petCardStatus;
    private int petLostStatus;
    private int petChangeStatus;
    private int petTransferStatus;
    /**
     * Starts at 1 rather than 0, so a bean that never receives setPetType reports 1.
     */
    private int petType = 1;
    /**
     * Serializing this bean writes the list and each CardBean in it, so every element must be
     * Serializable or writeObject throws NotSerializableException; the field stays null until set.
     */
    private List<CardBean> petCardList;

    /**
     * Defaults to false and is read through isSelect and written through setSelect, the JavaBean
     * names for a boolean property. It is not transient, so Java serialization carries the flag
     * along with the record data.
     */
    private boolean isSelect = false;

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
     * bean and by every other holder of the reference.
     */
    public List<CardBean> getPetCardList() {
        return petCardList;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show up through
     * getPetCardList.
     */
    public void setPetCardList(List<CardBean> petCardList) {
        this.petCardList = petCardList;
    }

    public int getCardVersion() {
        return cardVersion;
    }

    public void setCardVersion(int cardVersion) {
        this.cardVersion = cardVersion;
    }

    public boolean isGuardian() {
        return guardian;
    }

    public void setGuardian(boolean guardian) {
        this.guardian = guardian;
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

    /**
     * Routed through StringUtils.isNotNullString, like headId, photoRight, address, nickname,
     * birthday, chipNo, bluetoothLabel and cardNo; the result for an unset field therefore follows
     * that helper.
     */
    public String getPetNo() {
        return StringUtils.isNotNullString(petNo);
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getHeadId() {
        return StringUtils.isNotNullString(headId);
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    /**
     * photoFront and photoLeft come back as stored, null included, while getPhotoRight passes its
     * field through StringUtils.isNotNullString; check this before treating the three photos
     * alike.
     */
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
        return StringUtils.isNotNullString(photoRight);
    }

    public void setPhotoRight(String photoRight) {
        this.photoRight = photoRight;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public String getAddress() {
        return StringUtils.isNotNullString(address);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNickname() {
        return StringUtils.isNotNullString(nickname);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return StringUtils.isNotNullString(birthday);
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

    public int getPurpose() {
        return purpose;
    }

    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    /**
     * Returned as stored, like quarantineNo, photoQuarantine, bodyDescription, breedOther and the
     * date strings; unlike chipNo, no helper is applied.
     */
    public String getSterilizationNo() {
        return sterilizationNo;
    }

    public void setSterilizationNo(String sterilizationNo) {
        this.sterilizationNo = sterilizationNo;
    }

    public String getChipNo() {
        return StringUtils.isNotNullString(chipNo);
    }

    public void setChipNo(String chipNo) {
        this.chipNo = chipNo;
    }

    public String getPhotoQuarantine() {
        return photoQuarantine;
    }

    public void setPhotoQuarantine(String photoQuarantine) {
        this.photoQuarantine = photoQuarantine;
    }

    public String getQuarantineNo() {
        return quarantineNo;
    }

    public void setQuarantineNo(String quarantineNo) {
        this.quarantineNo = quarantineNo;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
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

    public String getBodyDescription() {
        return bodyDescription;
    }

    public void setBodyDescription(String bodyDescription) {
        this.bodyDescription = bodyDescription;
    }

    public String getBluetoothLabel() {
        return StringUtils.isNotNullString(bluetoothLabel);
    }

    public void setBluetoothLabel(String bluetoothLabel) {
        this.bluetoothLabel = bluetoothLabel;
    }

    public String getCardNo() {
        return StringUtils.isNotNullString(cardNo);
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public String getLastQuarantineTime() {
        return lastQuarantineTime;
    }

    public void setLastQuarantineTime(String lastQuarantineTime) {
        this.lastQuarantineTime = lastQuarantineTime;
    }

    public String getNextQuarantineTime() {
        return nextQuarantineTime;
    }

    public void setNextQuarantineTime(String nextQuarantineTime) {
        this.nextQuarantineTime = nextQuarantineTime;
    }

    public String getLastAnnualSurveyTime() {
        return lastAnnualSurveyTime;
    }

    public void setLastAnnualSurveyTime(String lastAnnualSurveyTime) {
        this.lastAnnualSurveyTime = lastAnnualSurveyTime;
    }

    public String getNextAnnualSurveyTime() {
        return nextAnnualSurveyTime;
    }

    public void setNextAnnualSurveyTime(String nextAnnualSurveyTime) {
        this.nextAnnualSurveyTime = nextAnnualSurveyTime;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getPetStatus() {
        return petStatus;
    }

    public void setPetStatus(int petStatus) {
        this.petStatus = petStatus;
    }

    public int getPetCardStatus() {
        return petCardStatus;
    }

    public void setPetCardStatus(int petCardStatus) {
        this.petCardStatus = petCardStatus;
    }

    public int getPetLostStatus() {
        return petLostStatus;
    }

    public void setPetLostStatus(int petLostStatus) {
        this.petLostStatus = petLostStatus;
    }

    public int getPetChangeStatus() {
        return petChangeStatus;
    }

    public void setPetChangeStatus(int petChangeStatus) {
        this.petChangeStatus = petChangeStatus;
    }

    public int getPetTransferStatus() {
        return petTransferStatus;
    }

    public void setPetTransferStatus(int petTransferStatus) {
        this.petTransferStatus = petTransferStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public String getBreedOther() {
        return breedOther;
    }

    public void setBreedOther(String breedOther) {
        this.breedOther = breedOther;
    }
}
