/*
 * Carries an int module and a content string for an add request. An unset module stays 0 and unset
 * content stays null.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 宠粮添加参数
 */
public class PetFoodAddModel extends BaseReq {
    private int module;
    private String content;

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
