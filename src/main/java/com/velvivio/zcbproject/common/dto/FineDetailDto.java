/*
 * Carries the details of one fine. Fields have getters only and keep their defaults (null or 0)
 * unless set reflectively.
 */
package com.velvivio.zcbproject.common.dto;

import java.util.List;

/**
 * 罚款详情
 */
public class FineDetailDto {
    private int credit;
    private int fine;
    private String content;
    /**
     * Null when absent, so check it before iterating or reading its size.
     */
    private List<String> pictures;
    private String operator;
    private String addressDetail;

    public int getCredit() {
        return credit;
    }

    public int getFine() {
        return fine;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getOperator() {
        return operator;
    }

    public String getAddressDetail() {
        return addressDetail;
    }
}
