/*
 * Names one guardian message by id and carries the status to apply to it.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 处理监护消息参数
 */
public class HandleGuardianMsgModel extends BaseReq {
    /**
     * Boxed Integer, so an unset id is null, while msgStatus is a primitive that reads 0.
     */
    private Integer msgId;
    private int msgStatus;

    public Integer getMsgId() {
        return msgId;
    }

    public void setMsgId(Integer msgId) {
        this.msgId = msgId;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }
}
