package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class SurveyExistShopDto implements Serializable {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }
}
