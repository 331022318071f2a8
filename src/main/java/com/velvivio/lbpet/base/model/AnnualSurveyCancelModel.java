/*
 * Request parameters naming, by String id, the annual-check record to cancel; the id is null until
 * set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 年检记录撤销参数
 */
public class AnnualSurveyCancelModel extends BaseReq {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
