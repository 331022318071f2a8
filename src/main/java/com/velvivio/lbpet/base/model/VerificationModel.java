/*
 * Carries a single string field in a request model, stored and returned unchanged by its
 * accessors.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class VerificationModel extends BaseHttpRequestModel {
    /**
     * verifyField : 验证的字段
     */

    private String verifyField;

    public String getVerifyField() {
        return verifyField;
    }

    public void setVerifyField(String verifyField) {
        this.verifyField = verifyField;
    }

}
