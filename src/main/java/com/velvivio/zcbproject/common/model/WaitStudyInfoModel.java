/*
 * Pending-study record of five strings (name, card number, credit, deadline, creation time); it
 * has getters only, with no setter or constructor here that fills the fields.
 */
package com.velvivio.zcbproject.common.model;

/**
 * 待学习信息
 */
public class WaitStudyInfoModel {
    private String realname;
    private String cardNo;
    private String issueCredit;
    private String deadline;
    private String createTime;

    public String getRealname() {
        return realname;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getIssueCredit() {
        return issueCredit;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getCreateTime() {
        return createTime;
    }
}
