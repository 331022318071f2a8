/*
 * Holds the review result for a pet's supplementary record: a boolean per checked item, one
 * reason, and submit and check times. Flags are stored and returned unchanged and read false until
 * set, so an unset flag looks the same as one set to false. It implements Serializable; every
 * field is a primitive or String, and any added field must also be serializable.
 */
package com.velvivio.zcbproject.common.dto;

import java.io.Serializable;

/**
 * 档案补充资料  审核结果
 */
public class PetRegisterResultDto implements Serializable {
    /**
     * petId is an int, matching PetAuthInfoDto but not the String id in InformationDto.
     */
    private int petId;
    private boolean sexStatus;
    private boolean birthdayStatus;
    private boolean photoFrontStatus;
    private boolean photoLeftStatus;
    private boolean photoRightStatus;
    private boolean breedStatus;
    private boolean colorStatus;
    private boolean aggressiveStatus;
    private boolean purposeStatus;
    /**
     * The same ten item flags appear in PetAuthInfoDto; this class adds nicknameStatus and leaves
     * out firstCheck, the police station, the review mode and reasonExplain.
     */
    private boolean addressStatus;//回家地址
    /**
     * reason is one free string with no link to which flags are false.
     */
    private String reason;
    /**
     * Times are raw longs that read 0 when unset; nothing checks that checkTime comes after
     * submitTime.
     */
    private long submitTime;
    private long checkTime;

    /**
     * nicknameStatus is declared apart from the other flags but behaves the same way, defaulting
     * to false.
     */
    private boolean nicknameStatus;

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public boolean isSexStatus() {
        return sexStatus;
    }

    public void setSexStatus(boolean sexStatus) {
        this.sexStatus = sexStatus;
    }


    public boolean isBirthdayStatus() {
        return birthdayStatus;
    }

    public void setBirthdayStatus(boolean birthdayStatus) {
        this.birthdayStatus = birthdayStatus;
    }

    public boolean isPhotoFrontStatus() {
        return photoFrontStatus;
    }

    public void setPhotoFrontStatus(boolean photoFrontStatus) {
        this.photoFrontStatus = photoFrontStatus;
    }

    public boolean isPhotoLeftStatus() {
        return photoLeftStatus;
    }

    public void setPhotoLeftStatus(boolean photoLeftStatus) {
        this.photoLeftStatus = photoLeftStatus;
    }

    public boolean isPhotoRightStatus() {
        return photoRightStatus;
    }

    public void setPhotoRightStatus(boolean photoRightStatus) {
        this.photoRightStatus = photoRightStatus;
    }


    public boolean isBreedStatus() {
        return breedStatus;
    }

    public void setBreedStatus(boolean breedStatus) {
        this.breedStatus = breedStatus;
    }

    public boolean isColorStatus() {
        return colorStatus;
    }

    public void setColorStatus(boolean colorStatus) {
        this.colorStatus = colorStatus;
    }

    public boolean isAggressiveStatus() {
        return aggressiveStatus;
    }

    public void setAggressiveStatus(boolean aggressiveStatus) {
        this.aggressiveStatus = aggressiveStatus;
    }

    public boolean isPurposeStatus() {
        return purposeStatus;
    }

    public void setPurposeStatus(boolean purposeStatus) {
        this.purposeStatus = purposeStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isNicknameStatus() {
        return nicknameStatus;
    }

    public void setNicknameStatus(boolean nicknameStatus) {
        this.nicknameStatus = nicknameStatus;
    }

    public boolean isAddressStatus() {
        return addressStatus;
    }

    public void setAddressStatus(boolean addressStatus) {
        this.addressStatus = addressStatus;
    }
}
