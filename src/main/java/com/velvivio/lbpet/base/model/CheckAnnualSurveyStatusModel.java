/*
 * Request model with two string identifiers, id and petNo, set separately. Either may remain null,
 * and nothing here requires both.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

/**
 * Description: 检测宠物年检状态
 */
public class CheckAnnualSurveyStatusModel extends BaseHttpRequestModel {
    private String id;
    private String petNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }
}
