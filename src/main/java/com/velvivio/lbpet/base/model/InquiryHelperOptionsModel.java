/*
 * Carries one pet type code for fetching consultation helper options; it reads 0 until set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 问诊助手选项参数
 */
public class InquiryHelperOptionsModel extends BaseReq {
    private int petType;

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }
}
