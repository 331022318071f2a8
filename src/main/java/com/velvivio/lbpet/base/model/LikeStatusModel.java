/*
 * Carries one int id for a like status query, built on EmptyRequestBody rather than BaseReq.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

/**
 * 点赞状态参数
 */
public class LikeStatusModel extends EmptyRequestBody {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
