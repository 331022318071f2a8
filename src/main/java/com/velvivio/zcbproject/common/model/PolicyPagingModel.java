/*
 * Paged request body with a top-level int cityId, plus pageNo and pageSize, a condition bean that
 * has its own openCityId, and a sorting bean with no fields.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class PolicyPagingModel extends EmptyRequestBody{

    /**
     * Separate from ConditionBean's openCityId; setting one does not fill in the other.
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
         * An int here, whereas AuthInfoModel, ChangePointModel and PoliceStationModel hold
         * openCityId as a String.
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
     * Has no fields, so an instance carries nothing of its own.
     */
    public static class SortingBean {
    }
}
