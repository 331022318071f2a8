/*
 * Request parameters for copy text, adding an int openCityId and an int type to BaseReq; both read
 * 0 until set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 文案查询参数
 */
public class CopywritingModel extends BaseReq {
    private int openCityId;
    private int type;

    public int getOpenCityId() {
        return openCityId;
    }

    public void setOpenCityId(int openCityId) {
        this.openCityId = openCityId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
