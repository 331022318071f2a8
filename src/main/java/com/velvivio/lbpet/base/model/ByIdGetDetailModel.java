/*
 * Paged request parameters: a page number, a page size and a nested Condition holding a tag id,
 * all added to BaseReq.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 根据id获取详情参数
 */
public class ByIdGetDetailModel extends BaseReq {

    /**
     * pageNo and pageSize read 0 until set.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Condition starts null, so callers must create one and call setCondition, or getCondition
     * returns null.
     */
    private Condition condition;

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

    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public static class Condition {

        private int tagId;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }
    }
}
