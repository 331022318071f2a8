/*
 * Paging request for one doctor's cases, asking for page 1 with 20 rows unless the caller changes
 * either value.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 医生案例分页参数
 */
public class DoctorCaseModel extends BaseReq {
    private int doctorId;
    /**
     * Because of this initializer, a fresh instance asks for page 1 without calling setPageNo.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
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
}
