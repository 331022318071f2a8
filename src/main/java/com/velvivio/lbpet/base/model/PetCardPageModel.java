/*
 * Carries a paged card query: page 1 of 20 rows by default, plus a condition map. The map is not
 * created here, so getCondition returns null until setCondition is called.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.HashMap;

/**
 * 犬牌分页参数
 */
public class PetCardPageModel extends BaseReq {
    private int pageNo = 1;
    private int pageSize = 20;
    private ConditionBean condition;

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

    public ConditionBean getCondition() {
        return condition;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
    }

    /**
     * A plain HashMap from String to Object. Callers put whatever filter keys they need, and the
     * class gives none of them a meaning.
     */
    public static class ConditionBean extends HashMap<String, Object> {
    }
}
