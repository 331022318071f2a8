/*
 * Bean extending EmptyRequestBody carrying one String classNo, which stays null until setClassNo
 * is called; no format is checked.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class OrderStudyModel extends EmptyRequestBody {

    private String classNo;

    public String getClassNo() {
        return classNo;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }
}
