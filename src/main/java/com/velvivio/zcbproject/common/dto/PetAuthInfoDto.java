/*
 * Holds one review outcome for a pet's submitted record: a boolean per checked item, two reason
 * texts, submit and check times, a police station and a review mode. Fields are independent and
 * stored unchanged; unset flags read false, so a flag never filled in looks the same as one set to
 * false. It implements Serializable, so any added field must itself be serializable; every current
 * field is a primitive or String.
 */
package com.velvivio.zcbproject.common.dto;

import java.io.Serializable;

public class PetAuthInfoDto implements Serializable {
    /**
     * petId is an int here but a String in InformationDto.
     */
    private int petId;
    /**
     * firstCheck has no counterpart in PetRegisterResultDto, which repeats each of the ten item
     * flags below.
     */
    private boolean firstCheck;
    private boolean sexStatus;
    private boolean birthdayStatus;
    private boolean photoFrontStatus;
    private boolean photoLeftStatus;
    private boolean photoRightStatus;
    private boolean breedStatus;
    private boolean colorStatus;
    private boolean aggressiveStatus;
    private boolean purposeStatus;
    private boolean addressStatus;
    /**
     * reason and reasonExplain are two separate strings; neither is derived from the other or from
     * the flags.
     */
    private String reason;
    /**
     * submitTime and checkTime are raw longs; nothing orders them, so a checkTime earlier than
     * submitTime is accepted as is.
     */
    private long submitTime;
    private long checkTime;

    /**
     * policeStationId reads 0 until set, like every int field here.
     */
    private int policeStationId;                  //派出所id
    /**
     * Any int is accepted; no value other than the one noted has a meaning in this class.
     */
    private int checkMode;  //审核方式，1为智能审核
    private String reasonExplain;  //原因说明


    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public boolean isFirstCheck() {
        return firstCheck;
    }

    public void setFirstCheck(boolean firstCheck) {
        this.firstCheck = firstCheck;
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

    /**
     * Each is-getter returns its flag unchanged; the flags are never combined here into an overall
     * result.
     */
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

    public boolean isAddressStatus() {
        return addressStatus;
    }

    public void setAddressStatus(boolean addressStatus) {
        this.addressStatus = addressStatus;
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

    public int getPoliceStationId() {
        return policeStationId;
    }

    public void setPoliceStationId(int policeStationId) {
        this.policeStationId = policeStationId;
    }

    public int getCheckMode() {
        return checkMode;
    }

    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
    }

    public String getReasonExplain() {
        return reasonExplain;
    }

    public void setReasonExplain(String reasonExplain) {
        this.reasonExplain = reasonExplain;
    }
}
