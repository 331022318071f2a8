/*
 * Carries one category id for a doctor knowledge test request; it reads 0 until set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 医生知识测评参数
 */
public class GetKnowTestPhysicianModel extends BaseReq {

    private int categoryId;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
