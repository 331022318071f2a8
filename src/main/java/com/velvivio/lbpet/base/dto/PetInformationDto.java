/*
 * Carries a single pet's full record in one flat serializable object. It holds identity and card
 * values, appearance codes and photo strings, and region ids down to street and convenience point.
 * It also holds status codes, upcoming survey and quarantine times, and two nested objects, a
 * PetInsuranceBean and a ParamDTO. Every member is a plain field with a getter and setter, so no
 * value is checked, derived or kept in step with another. Numeric codes are primitive ints or
 * longs that read 0 when unset; only the String fields, logoutId and the two nested objects can be
 * null.
 */
package com.velvivio.lbpet.base.dto;

import com.velvivio.lbpet.base.bean.PetInsuranceBean;
import java.io.Serializable;

public class PetInformationDto implements Serializable {
    /**
     * id is a String, unlike the numeric id fields of the record row beans in this package.
     */
    private String id;
    private String petNo;
    /**
     * petStatus, petType, petCardStatus, petChangeStatus and petLostStatus are separate int codes;
     * nothing here keeps them consistent with one another.
     */
    private int petStatus;
    private int petType;
    private String nickname;
    private int sex;
    /**
     * birthday is a primitive long here but a String in PetBizPaggingDto.ContentBean, so mapping
     * between the two needs an explicit conversion.
     */
    private long birthday;
    /**
     * breed and color are int codes defaulting to 0; breedOther sits beside breed as a string with
     * no rule linking the two.
     */
    private int breed;
    private String breedOther;
    private int color;
    private String headId;
    /**
     * headId and the four photo strings may each be null independently.
     */
    private String photoFront;
    private String photoLeft;
    private String photoRight;
    private String photoQuarantine;
    /**
     * photoNoseStatus, like cardVersion, is an int code that reads 0 when unset.
     */
    private int photoNoseStatus;
    private String chipNo;
    private int cardVersion;
    private int petCardStatus;
    private int petChangeStatus;
    /**
     * The region ids run from province to street and are stored as separate ints; no check ensures
     * a street lies within the given district or city.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    private int streetId;
    /**
     * conveniencePointId is an int here, while PetChangeInfoDto.PetOwnerBean holds it as a String,
     * so copying between them needs conversion.
     */
    private int conveniencePointId;
    private int confirmFlag;
    private int reasonType;
    /**
     * logoutId is the only boxed number in this class, so it alone among the numeric fields can be
     * null; unboxing a null value into long throws NullPointerException.
     */
    private Long logoutId;
    /**
     * nextAnnualSurveyTime and nextQuarantineTime are primitive longs, so an unset time reads as 0
     * rather than null.
     */
    private long nextAnnualSurveyTime;
    private long nextQuarantineTime;
    private String quarantineNo;
    /**
     * For Java serialization of this object, the insurance bean and paramDTO must be Serializable
     * whenever they are non-null, or writing fails with NotSerializableException; ParamDTO does
     * implement Serializable.
     */
    private PetInsuranceBean petInsuranceBean;
    private ParamDTO paramDTO;
    private String address;
    /**
     * cardNo and bluetoothLabel share names with fields of PetCardPageDto.ContentBean, but this
     * class holds them as its own strings with no link to those rows.
     */
    private String cardNo;
    private String bluetoothLabel;
    /**
     * reservation is a primitive boolean and reads false until set.
     */
    private boolean reservation;
    private int petLostStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public int getPetStatus() {
        return petStatus;
    }

    public void setPetStatus(int petStatus) {
        this.petStatus = petStatus;
    }

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public String getNickname() {
        return nickname;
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

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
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

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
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

    public String getPhotoQuarantine() {
        return photoQuarantine;
    }

    public void setPhotoQuarantine(String photoQuarantine) {
        this.photoQuarantine = photoQuarantine;
    }

    public int getPhotoNoseStatus() {
        return photoNoseStatus;
    }

    public void setPhotoNoseStatus(int photoNoseStatus) {
        this.photoNoseStatus = photoNoseStatus;
    }

    public String getChipNo() {
        return chipNo;
    }

    public void setChipNo(String chipNo) {
        this.chipNo = chipNo;
    }

    public int getCardVersion() {
        return cardVersion;
    }

    public void setCardVersion(int cardVersion) {
        this.cardVersion = cardVersion;
    }

    public int getPetCardStatus() {
        return petCardStatus;
    }

    public void setPetCardStatus(int petCardStatus) {
        this.petCardStatus = petCardStatus;
    }

    public int getPetChangeStatus() {
        return petChangeStatus;
    }

    public void setPetChangeStatus(int petChangeStatus) {
        this.petChangeStatus = petChangeStatus;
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

    public int getConveniencePointId() {
        return conveniencePointId;
    }

    public void setConveniencePointId(int conveniencePointId) {
        this.conveniencePointId = conveniencePointId;
    }

    public int getConfirmFlag() {
        return confirmFlag;
    }

    public void setConfirmFlag(int confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public int getReasonType() {
        return reasonType;
    }

    public void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }

    public Long getLogoutId() {
        return logoutId;
    }

    public void setLogoutId(Long logoutId) {
        this.logoutId = logoutId;
    }

    public long getNextAnnualSurveyTime() {
        return nextAnnualSurveyTime;
    }

    public void setNextAnnualSurveyTime(long nextAnnualSurveyTime) {
        this.nextAnnualSurveyTime = nextAnnualSurveyTime;
    }

    public long getNextQuarantineTime() {
        return nextQuarantineTime;
    }

    public void setNextQuarantineTime(long nextQuarantineTime) {
        this.nextQuarantineTime = nextQuarantineTime;
    }

    public String getQuarantineNo() {
        return quarantineNo;
    }

    public void setQuarantineNo(String quarantineNo) {
        this.quarantineNo = quarantineNo;
    }

    public PetInsuranceBean getPetInsuranceBean() {
        return petInsuranceBean;
    }

    public void setPetInsuranceBean(PetInsuranceBean petInsuranceBean) {
        this.petInsuranceBean = petInsuranceBean;
    }

    public ParamDTO getParamDTO() {
        return paramDTO;
    }

    public void setParamDTO(ParamDTO paramDTO) {
        this.paramDTO = paramDTO;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public boolean isReservation() {
        return reservation;
    }

    public void setReservation(boolean reservation) {
        this.reservation = reservation;
    }

    public int getPetLostStatus() {
        return petLostStatus;
    }

    public void setPetLostStatus(int petLostStatus) {
        this.petLostStatus = petLostStatus;
    }
}
