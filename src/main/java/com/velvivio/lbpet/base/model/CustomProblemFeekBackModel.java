/*
 * Mutable request bean carrying a question id and a status for common-question feedback; both are
 * ints that read 0 until set.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 常见问题反馈参数
 */
public class CustomProblemFeekBackModel extends BaseReq {
    private int questionId;
    private int status;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
