/*
 * Wraps one Boolean result, set to false at creation so a fresh instance reads false rather than
 * null.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class SurveyExistShopDto implements Serializable {
    private Boolean exist = false;

    public Boolean getExist() {
        return exist;
    }

    public void setExist(Boolean exist) {
        this.exist = exist;
    }
}
