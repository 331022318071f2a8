/*
 * Requests the status of many card numbers at once. queryLocatorStatus is a primitive boolean, so
 * it stays false unless set to true. cardNoList stays null until set, and duplicate numbers are
 * not removed.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.List;

/**
 * 宠物卡状态批量查询参数
 */
public class PetNoStatusListModel extends BaseReq {
    private List<String> cardNoList;
    private boolean queryLocatorStatus;

    public List<String> getCardNoList() {
        return cardNoList;
    }

    public void setCardNoList(List<String> cardNoList) {
        this.cardNoList = cardNoList;
    }

    public boolean getQueryLocatorStatus() {
        return queryLocatorStatus;
    }

    public void setQueryLocatorStatus(boolean queryLocatorStatus) {
        this.queryLocatorStatus = queryLocatorStatus;
    }
}
