/*
 * Holds one pet's record as a plain serializable bean, with a getter and setter for each field.
 * The fields cover identity and owner keys, registration numbers, physical description, three
 * photo references, status codes, timestamps, a service-point reference and a nested ParamDTO.
 * Most accessors pass values through unchanged. The exceptions are the nickname and headId
 * getters, which route the stored value through StringUtils.isNotNullString, and getPetOwnerName,
 * which turns a null owner name into an empty string and keeps it. No setter checks or converts
 * its input, and no method needs another to be called first.
 */
package com.velvivio.lbpet.base.dto;

import com.velvivio.lbpet.base.utils.StringUtils;

import java.io.Serializable;

/**
 * 宠物信息
 */

public class InformationDto implements Serializable{
    private int sex;
    private String headId;
    private String nickname;
    /**
     * birthday and the two last-time fields below are plain longs with no unit conversion in this
     * class, and an unset value reads back as 0.
     */
    private long birthday;
    /**
     * bodyHeight and bodyLength are boxed Integer, so unlike the int fields they start as null
     * rather than 0. Assigning their getter results to an int unboxes them and throws
     * NullPointerException while they are unset.
     */
    private Integer bodyHeight; //身高
    private Integer bodyLength; //体长
    private int color;
    private int aggressive;
    /**
     * petStatus and the three status fields below it are plain ints. This class defines no allowed
     * values and accepts any int.
     */
    private int petStatus;
    /**
     * petType is the only numeric field given an initial value, so a freshly built object reports
     * 1 here while every other int reports 0 until set.
     */
    private int petType = 1;
    private int petCardStatus; //狗证状态
    private int petLostStatus;//挂失状态
    private int petChangeStatus; //变更状态
    private String petNo;
    private String quarantineNo;
    private String chipNo;
    private String sterilizationNo;
    private int purpose;
    private int breed;
    private String cardNo;//狗证编码
    private String petId;
    private String petOwnerId;
    private String colorOther;
    private String breedOther;
    private String petOwnerName;
    private int cardVersion; //狗证版本号
    private String photoLeft;
    private String photoFront;
    private String photoRight;
    private int cityId;
    private long lastQuarantineTime;
    private long lastAnnualSurveyTime; //最后年检时间
    private int conveniencePointId;//便民点
    private String conveniencePointName;
    private int conveniencePointStatus;
    /**
     * Java serialization of this object succeeds only if ParamDTO is itself Serializable whenever
     * this field is non-null; a null value carries no such requirement.
     */
    private ParamDTO paramDTO;

    public ParamDTO getParamDTO() {
        return paramDTO;
    }

    public void setParamDTO(ParamDTO paramDTO) {
        this.paramDTO = paramDTO;
    }

    public Integer getBodyHeight() {
        return bodyHeight;
    }

    public void setBodyHeight(Integer bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    public Integer getBodyLength() {
        return bodyLength;
    }

    public void setBodyLength(Integer bodyLength) {
        this.bodyLength = bodyLength;
    }

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public int getCardVersion() {
        return cardVersion;
    }

    public void setCardVersion(int cardVersion) {
        this.cardVersion = cardVersion;
    }

    public String getColorOther() {
        return colorOther;
    }

    public void setColorOther(String colorOther) {
        this.colorOther = colorOther;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getPetOwnerId() {
        return petOwnerId;
    }

    public void setPetOwnerId(String petOwnerId) {
        this.petOwnerId = petOwnerId;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    /**
     * Returns the stored nickname only after passing it through StringUtils.isNotNullString, so
     * the value read back can differ from the one given to setNickname. The field itself is left
     * as set.
     */
    public String getNickname() {
        return StringUtils.isNotNullString(nickname);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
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

    public long getLastQuarantineTime() {
        return lastQuarantineTime;
    }

    public void setLastQuarantineTime(long lastQuarantineTime) {
        this.lastQuarantineTime = lastQuarantineTime;
    }

    public long getLastAnnualSurveyTime() {
        return lastAnnualSurveyTime;
    }

    public void setLastAnnualSurveyTime(long lastAnnualSurveyTime) {
        this.lastAnnualSurveyTime = lastAnnualSurveyTime;
    }

    /**
     * Like getNickname, routes headId through StringUtils.isNotNullString instead of returning the
     * field directly.
     */
    public String getHeadId() {
        return StringUtils.isNotNullString(headId);
    }

    public void setHeadId(String headId) {
        this.headId = headId;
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

    public String getBreedOther() {
        return breedOther;
    }

    public void setBreedOther(String breedOther) {
        this.breedOther = breedOther;
    }

    public int getConveniencePointId() {
        return conveniencePointId;
    }

    public void setConveniencePointId(int conveniencePointId) {
        this.conveniencePointId = conveniencePointId;
    }

    public String getConveniencePointName() {
        return conveniencePointName;
    }

    public void setConveniencePointName(String conveniencePointName) {
        this.conveniencePointName = conveniencePointName;
    }

    public int getConveniencePointStatus() {
        return conveniencePointStatus;
    }

    public void setConveniencePointStatus(int conveniencePointStatus) {
        this.conveniencePointStatus = conveniencePointStatus;
    }

    public String getPetOwnerName() {
        // Unlike the other getters this one writes to the object: a null name is replaced by an
        // empty string and stored. After setPetOwnerName(null), the first call returns "" and the
        // field holds "" from then on, including when the object is serialized later.
        if (petOwnerName == null){
            petOwnerName ="";
        }
        return petOwnerName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * Accepts null; the next getPetOwnerName call converts it to an empty string.
     */
    public void setPetOwnerName(String petOwnerName) {
        this.petOwnerName = petOwnerName;
    }

    public String getPhotoLeft() {
        return photoLeft;
    }

    public void setPhotoLeft(String photoLeft) {
        this.photoLeft = photoLeft;
    }

    public String getPhotoFront() {
        return photoFront;
    }

    public void setPhotoFront(String photoFront) {
        this.photoFront = photoFront;
    }

    public String getPhotoRight() {
        return photoRight;
    }

    public void setPhotoRight(String photoRight) {
        this.photoRight = photoRight;
    }
}
