/*
 * Carries one card-change application. Every field is private with only a getter, so values can
 * only arrive reflectively and otherwise stay null or 0.
 */
package com.velvivio.zcbproject.common.dto;

/**
 * 换卡申请
 */
public class ApplyListDto {
    private String nickname;
    private String cardNo;
    private String newCardNo;
    /**
     * Reason and status are plain int codes, and no meaning for their values is defined in this
     * class.
     */
    private int reason;
    private String createTime;
    private int status;
    private String id;
    private String petId;

    public String getNickname() {
        return nickname;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getNewCardNo() {
        return newCardNo;
    }

    public int getReason() {
        return reason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getPetId() {
        return petId;
    }
}
