/*
 * Holds one pet's record as plain fields with matching getters and setters and no logic between
 * them. Coded traits such as breed, colour, sex, purpose and the four status values are raw ints,
 * and dates are raw longs, with no mapping or range check here, so reading a code's meaning is
 * left to callers. Unset ints and longs read 0 and unset strings read null, so a 0 cannot be told
 * apart from a value never set.
 */
package com.velvivio.zcbproject.common.dto;

public class InformationDto {
    /**
     * The pet identifier is a String here, whereas PetAuthInfoDto and PetRegisterResultDto hold
     * petId as an int, so moving a value between them needs a conversion that can fail on
     * non-numeric text.
     */
    private String petId;                   //宠物ID
    private String petOwnerId;              //宠物主的ID
    /**
     * Breed is a numeric code only; no text name for another breed is kept here, unlike breedOther
     * in LicenceInfoDto.
     */
    private int breed;                      //犬种
    /**
     * cardNo and chipNo are separate strings and nothing here keeps them in agreement.
     */
    private String cardNo;                  //芯片码拍照识别
    private String chipNo;                  //芯片号码
    private int aggressive;                 //攻击性
    private String quarantineNo;            //狂犬疫苗号
    private int color;                      //毛色
    /**
     * Birthday is a long here but a String in LicenceInfoDto, so copying between the two needs an
     * explicit conversion.
     */
    private long birthday;                  //出生日期
    private String headId;                  //头像ID
    private String sterilizationNo;         //绝育证号
    private String nickname;                //宠物昵称
    private long lastQuarantineTime;        //上次注射日期
    private long lastAnnualSurveyTime;      //最近一次年检日期
    /**
     * The four status codes are independent ints; setting one does not change any of the others.
     */
    private int petStatus;                  //宠物状态
    private int petCardStatus;              //宠物证状态
    private int petLostStatus;              //挂失状态
    private int petChangeStatus;            //所有人变更状态
    private int sex;                        //性别
    private int purpose;                    //用途
    private String petNo;                   //犬牌号码


    /**
     * Getters return the stored field as is, and setters overwrite it with no null or range check,
     * so a later set silently replaces an earlier one.
     */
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

    public String getNickname() {
        return nickname;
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

    public String getHeadId() {
        return headId;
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

}
