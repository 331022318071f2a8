/*
 * Carries the code string that a WeChat login request sends. It stays null until set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 微信登录参数
 */
public class WeChatLoginModel extends BaseReq {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
