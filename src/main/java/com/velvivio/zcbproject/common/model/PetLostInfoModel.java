/*
 * Paging bean extending EmptyRequestBody with pageNo and pageSize plus two optional nested parts.
 * ConditionBean holds latitude and longitude as doubles, and SortingBean holds distance and reward
 * as Strings. Both nested references stay null until their setters are called, and the page values
 * default to 0.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class PetLostInfoModel extends EmptyRequestBody {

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

    /**
     * Coordinates are primitive doubles that read 0.0 when unset. That is also a real position, so
     * a ConditionBean whose setters were never called cannot be told apart from one placed at 0.0,
     * 0.0.
     */
    public static class ConditionBean {

        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Holds distance and reward as Strings rather than numbers or enums. No allowed values are
     * checked here, and each stays null unless set.
     */
    public static class SortingBean {

        private String distance;
        private String reward;

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }
    }
}
