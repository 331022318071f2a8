/*
 * Paging bean extending EmptyRequestBody with pageNo, pageSize and a nested Condition holding a
 * pet owner id. pageNo and pageSize default to 0, and condition stays null until setCondition is
 * called.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class FineListModel extends EmptyRequestBody {

    private int pageNo;
    private int pageSize;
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

    /**
     * Static nested holder for a single String pet owner id. It has to be created and attached
     * through setCondition before the outer object carries it.
     */
    public static class Condition {

        private String petOwnerId;

        public String getPetOwnerId() {
            return petOwnerId;
        }

        public void setPetOwnerId(String petOwnerId) {
            this.petOwnerId = petOwnerId;
        }
    }
}
