/*
 * Carries the petNo string used to check whether a transfer may be applied for.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 过户申请校验参数
 */
public class TransferApplyCheckModel extends BaseReq {
    private String petNo;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }
}
