/*
 * Guardian message with a boxed id, an int message type, a pet nickname, an owner name, a pet
 * number and a card number, all as plain bean fields.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 监护消息
 */
public class MsgGuardianBean {
    /**
     * A boxed Integer, so it can be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer id;
    /**
     * Int type code that reads 0 when unset; this class attaches no meaning to its values.
     */
    private int msgType;
    private String petNickname;
    private String petOwnerName;
    private String petNo;
    private String cardNo;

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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getPetNickname() {
        return petNickname;
    }

    public void setPetNickname(String petNickname) {
        this.petNickname = petNickname;
    }

    public String getPetOwnerName() {
        return petOwnerName;
    }

    public void setPetOwnerName(String petOwnerName) {
        this.petOwnerName = petOwnerName;
    }
}
