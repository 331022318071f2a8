/*
 * Request model carrying only a pet number string, which stays null until setPetNo is called.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

/**
 * Description: 是显示电子卡坯、挂牌免疫证入口共用model
 */
public class JudgeDisplayModel extends BaseHttpRequestModel {
    private String petNo;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }
}
