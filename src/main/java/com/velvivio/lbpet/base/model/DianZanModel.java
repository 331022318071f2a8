/*
 * Carries a target id and an operate code for a like or favourite request; both are ints that
 * default to 0.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 点赞/收藏参数
 */
public class DianZanModel extends BaseReq {
    private int id;
    private int operate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOperate() {
        return operate;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }
}
