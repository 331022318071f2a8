/*
 * Request parameters for a like action: the business object, its business type and the operate
 * value, all ints added to BaseReq.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 通用点赞参数
 */
public class CommonLikeModel extends BaseReq {
    private int businessId;
    private int businessType;
    /**
     * No range check is made here, so any operate value a caller sets is kept as is.
     */
    private int operate;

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

    public int getOperate() {
        return operate;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }
}
