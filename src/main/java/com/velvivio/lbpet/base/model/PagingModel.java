/*
 * Carries one paged request: a page number and size plus a condition object of type C and a sort
 * object of type S, both chosen by the caller. Pages start at 1 with 20 rows until the setters
 * change them. No setter checks for zero or negative values, and condition and sorting stay null
 * until set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 通用分页参数: C 为查询条件, S 为排序
 */
public class PagingModel<C, S> extends BaseReq {
    private int pageNo = 1;
    private int pageSize = 20;
    private C condition;
    private S sorting;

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

    public C getCondition() {
        return condition;
    }

    public void setCondition(C condition) {
        this.condition = condition;
    }

    public S getSorting() {
        return sorting;
    }

    public void setSorting(S sorting) {
        this.sorting = sorting;
    }
}
