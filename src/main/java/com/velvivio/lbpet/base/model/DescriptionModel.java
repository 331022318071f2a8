/*
 * Carries one string id for a point description query; the id stays null until setId is called.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 点位描述查询参数
 */
public class DescriptionModel extends BaseReq {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
