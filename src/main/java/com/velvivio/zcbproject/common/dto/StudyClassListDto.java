/*
 * One course class with its number, name, times and address. ClassNo is the only field with a
 * setter, so it alone can be changed after the object is filled.
 */
package com.velvivio.zcbproject.common.dto;

/**
 * 课程分类
 */
public class StudyClassListDto {
    private String classNo;
    private String name;
    private String startTime;
    private String endTime;
    private String addressDetail;

    public String getClassNo() {
        return classNo;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddressDetail() {
        return addressDetail;
    }
}
