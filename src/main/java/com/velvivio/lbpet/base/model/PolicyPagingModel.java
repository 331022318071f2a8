/*
 * Describes a paged request with a city id, a page number and size, and nested condition and
 * sorting objects, in the same shape as PetShowPageModel with an added cityId.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class PolicyPagingModel extends BaseHttpRequestModel {

    /**
     * A city id is also carried inside ConditionBean as openCityId. The two are separate fields,
     * so a caller must set each one it needs.
     */
    private int cityId;
    private int pageNo;
    private int pageSize;
    private ConditionBean condition;
    private SortingBean sorting;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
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
         * An int, so a condition built without calling setOpenCityId carries 0.
         */
        private int openCityId;

        public int getOpenCityId() {
            return openCityId;
        }

        public void setOpenCityId(int openCityId) {
            this.openCityId = openCityId;
        }
    }

    /**
     * Has no members, so attaching one adds an empty object.
     */
    public static class SortingBean {
    }
}
