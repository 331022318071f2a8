/*
 * Getter-only details of a study order: course name, start and end times, address, realname,
 * cardNo, issueCredit and changeCount.
 */
package com.velvivio.zcbproject.common.dto;

/**
 * 学习订单信息
 */
public class OrderInfoDto {
    private String name;
    private String startTime;
    private String endTime;
    private String addressDetail;
    private String realname;
    private String cardNo;
    /**
     * issueCredit is a String, while credit fields in other DTOs here are ints, so parse it before
     * doing arithmetic; changeCount defaults to 0.
     */
    private String issueCredit;
    private int changeCount;

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getRealname() {
        return realname;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getIssueCredit() {
        return issueCredit;
    }

    public int getChangeCount() {
        return changeCount;
    }
}
