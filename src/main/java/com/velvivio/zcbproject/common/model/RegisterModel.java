/*
 * Bean extending EmptyRequestBody holding phone, code and password as Strings and cityId as an
 * int. The Strings stay null until set, while cityId reads 0 when unset.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

/**
 * 注册账号
 */
public class RegisterModel extends EmptyRequestBody {
    private String phone;
    private String code;
    private String password;
    /**
     * cityId is a primitive int, unlike the String ids in several other models here, so a missing
     * city has no null state and shows up as 0.
     */
    private int cityId;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
