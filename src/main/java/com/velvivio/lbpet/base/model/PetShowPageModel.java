/*
 * Describes one page request: a page number and size, plus nested condition and sorting objects.
 * The nested classes are static, so they can be built without an outer instance and attached with
 * setCondition and setSorting.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class PetShowPageModel extends BaseHttpRequestModel {

    private int pageNo;
    private int pageSize;
    /**
     * Both nested references start as null until a setter supplies an instance.
     */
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
         * Kept as a String rather than a boolean, so any text value passes through unchanged.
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
     * Declares no members, so an attached instance carries no sorting data of its own.
     */
    public static class SortingBean {
    }
}
