/*
 * Paging bean extending EmptyRequestBody with pageNo, pageSize and a nested ConditionBean holding
 * an int typeId. The page values default to 0, and condition stays null until setCondition is
 * called.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class HeadlinePagingModel extends EmptyRequestBody {

    private int pageNo;
    private int pageSize;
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
     * Nested holder for an int typeId, which reads 0 until set. Attach it with setCondition;
     * otherwise the outer condition remains null.
     */
    public static class ConditionBean {

        private int typeId;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
    }
}
