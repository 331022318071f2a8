/*
 * Request body with one String field, verifyField, which stays null until setVerifyField is
 * called.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

/**
 *
 * 验证实体
 */

public class VerificationModel extends EmptyRequestBody{
    private String verifyField;

    public String getVerifyField() {
        return verifyField;
    }

    public void setVerifyField(String verifyField) {
        this.verifyField = verifyField;
    }
}
