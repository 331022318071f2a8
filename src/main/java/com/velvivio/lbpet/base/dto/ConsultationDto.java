/*
 * Adds a reply status, kept both as an int and as a separate string, to the inherited record
 * fields. It is serializable through its parent class, and nothing here keeps the two status
 * fields in step.
 */
package com.velvivio.lbpet.base.dto;

/**
 * 用户的问诊：问诊记录加回复状态
 */
public class ConsultationDto extends ConsultationRecordDto {
    private int replyStatus;
    private String replyStatusStr;

    public int getReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(int replyStatus) {
        this.replyStatus = replyStatus;
    }

    public String getReplyStatusStr() {
        return replyStatusStr;
    }

    public void setReplyStatusStr(String replyStatusStr) {
        this.replyStatusStr = replyStatusStr;
    }
}
