/*
 * Requests a verification code for a phone number. useType is a primitive int that defaults to 0,
 * and the class gives no meaning to its values.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 获取验证码参数
 */
public class RegisterCodeModel extends BaseReq {
    private String phone;
    private int useType;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }
}
