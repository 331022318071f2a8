/*
 * Carries one warning's credit, fine, deadline and operatorName. All are read-only, with the ints
 * reading 0 and the Strings null when absent.
 */
package com.velvivio.zcbproject.common.dto;

/**
 * 警告详情
 */
public class WarnDetailDto {
    private int credit;
    private int fine;
    private String deadline;
    private String operatorName;

    public int getCredit() {
        return credit;
    }

    public int getFine() {
        return fine;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getOperatorName() {
        return operatorName;
    }
}
