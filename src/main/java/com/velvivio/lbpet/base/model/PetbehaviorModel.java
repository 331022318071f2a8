/*
 * Carries a paged article request: page 1 of 20 rows by default, plus a String to Object condition
 * map.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.HashMap;

/**
 * 宠物行为文章分页参数
 */
public class PetbehaviorModel extends BaseReq {
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * The map is created empty when the object is made, so callers can put keys straight into
     * getCondition() without setting one first. Calling setCondition(null) removes that guarantee.
     */
    private HashMap<String, Object> condition = new HashMap<>();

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

    public HashMap<String, Object> getCondition() {
        return condition;
    }

    public void setCondition(HashMap<String, Object> condition) {
        this.condition = condition;
    }
}
