/*
 * Holds an Integer id and a secondLabel string as a condition for course videos. The boxed id can
 * be null, unlike a primitive int.
 */
package com.velvivio.lbpet.base.model;

/**
 * 搜索页课程视频条件
 */
public class SlideCourseVideoInSearchModel {
    private Integer id;
    private String secondLabel;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSecondLabel() {
        return secondLabel;
    }

    public void setSecondLabel(String secondLabel) {
        this.secondLabel = secondLabel;
    }
}
