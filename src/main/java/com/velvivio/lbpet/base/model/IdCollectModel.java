/*
 * Favourite request holding a record id plus a business id and a business type.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 收藏参数
 */
public class IdCollectModel extends BaseReq {
    /**
     * All three fields are ints that read 0 until set, and nothing here checks one against
     * another.
     */
    private int id;
    private int businessId;
    private int businessType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
}
