/*
 * Paged request body: pageNo and pageSize select the page, condition carries a filter, and sorting
 * is a nested object with no fields. The nested beans are held by reference and stay null unless
 * set.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class PetShowPageModel extends EmptyRequestBody {

    private int pageNo;
    private int pageSize;
    private ConditionBean condition;
    private SortingBean sorting;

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

    public SortingBean getSorting() {
        return sorting;
    }

    public void setSorting(SortingBean sorting) {
        this.sorting = sorting;
    }

    public static class ConditionBean {

        /**
         * A string rather than a boolean, so the value is passed on exactly as given.
         */
        private String isBest;

        public String getIsBest() {
            return isBest;
        }

        public void setIsBest(String isBest) {
            this.isBest = isBest;
        }
    }

    /**
     * Declares no fields, so an instance carries nothing of its own.
     */
    public static class SortingBean {
    }
}
