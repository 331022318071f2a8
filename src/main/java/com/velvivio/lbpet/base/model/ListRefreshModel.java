/*
 * Paging request for lists that refresh and load more: a page number, a page size of 20 and an
 * open condition map; MerchantCommentModel reuses it unchanged.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.Map;

/**
 * 刷新加载分页参数
 */
public class ListRefreshModel extends BaseReq {
    /**
     * Unlike IndexInqueryModel, pageNo has no initializer here, so it starts at 0.
     */
    private int pageNo;
    private int pageSize = 20;
    private Map<String, Object> condition;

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

    public Map<String, Object> getCondition() {
        return condition;
    }

    public void setCondition(Map<String, Object> condition) {
        this.condition = condition;
    }
}
