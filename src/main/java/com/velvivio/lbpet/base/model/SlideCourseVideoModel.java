/*
 * Holds two boxed ids, a video id and a doctorId. Either can be left null to leave that filter
 * unset.
 */
package com.velvivio.lbpet.base.model;

/**
 * 课程视频条件
 */
public class SlideCourseVideoModel {
    private Integer id;
    private Integer doctorId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }
}
