/*
 * Bean extending EmptyRequestBody with a String phone and an int useType that defaults to 0. It
 * has the same two fields as PwdResetVerifyCodeModel but is kept as a separate type.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

/**
 * 注册：获取短信验证码
 */
public class RegisterCodeModel extends EmptyRequestBody {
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
