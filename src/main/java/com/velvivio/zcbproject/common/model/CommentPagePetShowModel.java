/*
 * Paging bean extending EmptyRequestBody that pairs pageNo and pageSize with a nested
 * ConditionBean holding an int id. The condition reference stays null until setCondition is
 * called, so the id is absent rather than 0 unless a ConditionBean is attached.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class CommentPagePetShowModel extends EmptyRequestBody {

    private ConditionBean condition;
    private int pageNo;
    private int pageSize;

    public ConditionBean getCondition() {
        return condition;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
    }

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

    /**
     * Static nested holder for the condition id; a new instance reports id 0 until setId is
     * called.
     */
    public static class ConditionBean {

        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
