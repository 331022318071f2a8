/*
 * Checks a verification code for a phone number, with useType as an int code that reads 0 until
 * set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 校验验证码参数
 */
public class ModifyCheckCodeModel extends BaseReq {
    private String phone;
    private String code;
    /**
     * ModifyPhoneModel and ModifyPwdNewModel carry the same phone and code pair; only this class
     * adds useType.
     */
    private int useType;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }
}
