/*
 * Condition object with a single category id; unlike most models here it does not extend BaseReq.
 */
package com.velvivio.lbpet.base.model;

/**
 * 疾病分类条件
 */
public class DiseaseConditionModel {
    private int categoryId;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
