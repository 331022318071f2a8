/*
 * Paged search over chosen home items, asking for page 1 with 20 rows by default, plus a nested
 * condition holding an isChosen flag.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 首页精选搜索参数
 */
public class IndexChosenSearchModel extends BaseReq {
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * No condition is built by default, so it stays null until setCondition is called.
     */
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
     * A static nested class, so a ConditionBean can be created without an outer instance.
     */
    public static class ConditionBean {
        private int isChosen;

        public int getIsChosen() {
            return isChosen;
        }

        public void setIsChosen(int isChosen) {
            this.isChosen = isChosen;
        }
    }
}
