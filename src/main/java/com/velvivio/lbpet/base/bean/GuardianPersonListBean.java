/*
 * One guardian linked to a pet, with the pet number, card number, guardian user id, name, phone
 * number and avatar URL as plain bean fields.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 守护人
 */
public class GuardianPersonListBean {
    /**
     * Pet and card numbers are strings, so compare them with equals rather than ==.
     */
    private String petNo;
    private String cardNo;
    /**
     * A boxed Integer, so it can be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer guardianUserId;
    private String guardianName;
    private String guardianPhoneNumber;
    /**
     * A URL string stored as given; nothing here loads or checks it.
     */
    private String guardianAvatarUrl;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Integer getGuardianUserId() {
        return guardianUserId;
    }

    public void setGuardianUserId(Integer guardianUserId) {
        this.guardianUserId = guardianUserId;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getGuardianPhoneNumber() {
        return guardianPhoneNumber;
    }

    public void setGuardianPhoneNumber(String guardianPhoneNumber) {
        this.guardianPhoneNumber = guardianPhoneNumber;
    }

    public String getGuardianAvatarUrl() {
        return guardianAvatarUrl;
    }

    public void setGuardianAvatarUrl(String guardianAvatarUrl) {
        this.guardianAvatarUrl = guardianAvatarUrl;
    }
}
