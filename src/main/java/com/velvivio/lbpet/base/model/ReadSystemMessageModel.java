/*
 * Marks a system message as read using an int type and an id.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 系统消息已读参数
 */
public class ReadSystemMessageModel extends BaseReq {
    private int type;
    /**
     * The id is a long, so ids beyond the int range fit, unlike the int ids in other models.
     */
    private long id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
