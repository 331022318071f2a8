/*
 * Condition with two boxed Integer fields, so either can stay null rather than 0 when not set; the
 * class extends no other class.
 */
package com.velvivio.lbpet.base.model;

/**
 * 医生课程条件
 */
public class CourseDoctorIdModel {
    private Integer doctorId;
    private Integer appSearchRecommend;

    public Integer getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public Integer getAppSearchRecommend() {
        return appSearchRecommend;
    }

    public void setAppSearchRecommend(Integer appSearchRecommend) {
        this.appSearchRecommend = appSearchRecommend;
    }
}
