/*
 * Names one message by a boxed Integer id, which stays null until set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 消息详情参数
 */
public class MessageDetailModel extends BaseReq {
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
