package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 消息详情参数
 */
public class MessageDetailModel extends BaseReq {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
