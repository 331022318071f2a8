/*
 * Holds one page of annual-inspection appointments, with the page's list in content plus a set of
 * single-appointment fields at the top level. Only getters exist, so instances are filled from
 * outside rather than built in this code.
 */
package com.velvivio.zcbproject.common.dto;

import java.util.List;

/**
 * 年审预约分页
 */
public class AnnualSurveyAppointDto {
    private String headId;
    private String nickname;
    private String orderTime;
    private int orderStatus;
    private String id;
    private List<ContentBean> content;

    public String getHeadId() {
        return headId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getId() {
        return id;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One appointment in the page, carrying the same fields as the top level plus petNo.
     */
    public static class ContentBean {
        private int orderStatus;
        private String petNo;
        private String id;
        private String headId;
        private String nickname;
        private String orderTime;

        public String getId() {
            return id;
        }

        public String getHeadId() {
            return headId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getPetNo() {
            return petNo;
        }
    }
}
