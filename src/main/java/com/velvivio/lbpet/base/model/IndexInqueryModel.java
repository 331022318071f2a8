/*
 * Paging request for home page consultations, starting at page 1 with 20 rows per page;
 * FineRecordModel extends it to reuse both fields.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 首页问诊参数
 */
public class IndexInqueryModel extends BaseReq {
    private int pageNo = 1;
    private int pageSize = 20;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
