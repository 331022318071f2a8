/*
 * Bean extending EmptyRequestBody that gathers one large form. It covers a person's real name,
 * card type and number, card front and reverse values, phone, sex, birthday, emergency contact
 * name and phone, and domicile and current address with an address image value. It also holds ids
 * for an open city, a police station, a pet and a convenience point. Every member is a plain
 * getter and setter pair with no validation, formatting or cross-field checks. Strings stay null
 * until set, while the int members read 0, so an unset int cannot be told from an explicit 0.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class SubmitAuthModel extends EmptyRequestBody {

    private String realname;
    /**
     * cardType is an int code whose values are not defined here, and it reads 0 if setCardType is
     * never called.
     */
    private int cardType;
    private String cardNo;
    /**
     * The address is given both as an id and as free-text detail. The two are set independently,
     * and nothing keeps them in step.
     */
    private String addressId;
    private String addressDetail;
    /**
     * cardFront and cardReverse are plain Strings, and no format is checked on either.
     */
    private String cardFront;
    private String cardReverse;
    /**
     * openCityId is an int here, while DescriptionModel keeps openCityId as a String, so values
     * must be converted when moving between the two.
     */
    private int openCityId;
    private String phone;
    /**
     * sex is an int code with no range check; when unset it reads 0.
     */
    private int sex;
    /**
     * birthday is a String, so the date format is left to the caller.
     */
    private String birthday;
    private String emergencyUser;
    private String emergencyPhone;
    private String domicileAddress;
    private String addressImage;
    /**
     * policeStationId and addressSource are ints that read 0 when unset, and no range check
     * applies to either.
     */
    private int policeStationId;
    private int addressSource;
    /**
     * petId and conveniencePointId are Strings, null until their setters are called.
     */
    private String petId;
    private String conveniencePointId;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getCardFront() {
        return cardFront;
    }

    public void setCardFront(String cardFront) {
        this.cardFront = cardFront;
    }

    public String getCardReverse() {
        return cardReverse;
    }

    public void setCardReverse(String cardReverse) {
        this.cardReverse = cardReverse;
    }

    public int getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(int openCityId) {
        this.openCityId = openCityId;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmergencyUser() {
        return emergencyUser;
    }

    public void setEmergencyUser(String emergencyUser) {
        this.emergencyUser = emergencyUser;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getDomicileAddress() {
        return domicileAddress;
    }

    public void setDomicileAddress(String domicileAddress) {
        this.domicileAddress = domicileAddress;
    }

    public String getAddressImage() {
        return addressImage;
    }

    public void setAddressImage(String addressImage) {
        this.addressImage = addressImage;
    }

    public int getPoliceStationId() {
        return policeStationId;
    }

    public void setPoliceStationId(int policeStationId) {
        this.policeStationId = policeStationId;
    }

    public int getAddressSource() {
        return addressSource;
    }

    public void setAddressSource(int addressSource) {
        this.addressSource = addressSource;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getConveniencePointId() {
        return conveniencePointId;
    }

    public void setConveniencePointId(String conveniencePointId) {
        this.conveniencePointId = conveniencePointId;
    }
}
