/*
 * Request parameters carrying one card number String to check, added to BaseReq; it is null until
 * set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 宠物卡校验参数
 */
public class CheckCardModel extends BaseReq {
    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
