/*
 * Request parameters for an article detail, adding an article id, a banner id and readFlag to
 * BaseReq.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 文章详情参数
 */
public class ArictleDetailModel extends BaseReq {
    private int id;
    private int bannerId;
    /**
     * All three are ints, so any field a caller does not set reads 0.
     */
    private int readFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }
}
