/*
 * Like DianZanModel, carries an id and an operate code, but with a long id so ids beyond the int
 * range fit.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 操作(点赞/收藏)参数
 */
public class OperateModel extends BaseReq {
    private long id;
    private int operate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOperate() {
        return operate;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }
}
