/*
 * Request parameters for an annual-check order, adding a pet number and a record id to BaseReq.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 年检下单参数
 */
public class AnnualOrderModel extends BaseReq {
    private String petNo;
    /**
     * This is a boxed Integer, so an unset record id stays null instead of reading 0.
     */
    private Integer annualCheckRecId;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public Integer getAnnualCheckRecId() {
        return annualCheckRecId;
    }

    public void setAnnualCheckRecId(Integer annualCheckRecId) {
        this.annualCheckRecId = annualCheckRecId;
    }
}
