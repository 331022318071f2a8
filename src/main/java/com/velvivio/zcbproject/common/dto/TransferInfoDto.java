/*
 * Carries one transfer request: the pet's data, the adopt fields, the owner's identity and contact
 * fields, and a status with a remark and refuse cause. Every field is read-only and stays null or
 * 0 unless set reflectively.
 */
package com.velvivio.zcbproject.common.dto;

/**
 * 转让信息
 */
public class TransferInfoDto {
    private String nickname;
    private String createTime;
    /**
     * An int code, and no meaning for its values is given here.
     */
    private int changeStatus;
    private String adoptName;
    private String adoptCardNo;
    private String cardNo;
    private String breed;
    private String color;
    /**
     * These two times are longs while createTime is a String, so the times arrive in different
     * forms, and a missing one reads as 0.
     */
    private long nextQuarantineTime;
    private long nextAnnualSurveyTime;
    private String realname;
    private String idcardNo;
    private String phone;
    private String remark;
    private String refuseCause;

    public String getNickname() {
        return nickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getChangeStatus() {
        return changeStatus;
    }

    public String getAdoptName() {
        return adoptName;
    }

    public String getAdoptCardNo() {
        return adoptCardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBreed() {
        return breed;
    }

    public String getColor() {
        return color;
    }

    public long getNextQuarantineTime() {
        return nextQuarantineTime;
    }

    public long getNextAnnualSurveyTime() {
        return nextAnnualSurveyTime;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public String getRefuseCause() {
        return refuseCause;
    }
}
