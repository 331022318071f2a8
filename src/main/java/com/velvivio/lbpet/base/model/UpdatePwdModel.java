/*
 * Carries a phone number and a new password for a password change. Both strings stay null until
 * set, and neither is checked for format here.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 修改密码(手机验证)参数
 */
public class UpdatePwdModel extends BaseReq {
    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
