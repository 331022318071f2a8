/*
 * Holds two string keys for a pet authentication lookup, petNo and petId. Both start null, and no
 * check requires either one to be set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 宠物认证信息查询参数
 */
public class PetAuthModel extends BaseReq {
    private String petNo;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    private String petId;

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }
}
