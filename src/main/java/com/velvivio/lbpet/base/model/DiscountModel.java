/*
 * Paging request for orders or coupons: a page number, a page size and a free-form condition map.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.Map;

/**
 * 订单/优惠券分页参数
 */
public class DiscountModel extends BaseReq {
    /**
     * No initializer, so page starts at 0, while DoctorCaseModel starts at 1.
     */
    private int page;
    private int pagesize;
    /**
     * Keys and values are open-ended; the map is held by reference and stays null until set.
     */
    private Map<String, Object> condition;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public Map<String, Object> getCondition() {
        return condition;
    }

    public void setCondition(Map<String, Object> condition) {
        this.condition = condition;
    }
}
