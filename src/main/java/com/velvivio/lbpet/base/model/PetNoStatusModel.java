/*
 * The single-card form of the batch status request. It carries one cardNo string, which stays null
 * until set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 宠物卡状态参数
 */
public class PetNoStatusModel extends BaseReq {
    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
