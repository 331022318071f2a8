/*
 * BaseReq-based request pairing an int inquiryId, which defaults to 0, with a supplementContent
 * string that is null until set.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

public class PhyContinueAskModel extends BaseReq {

    private int inquiryId;
    private String supplementContent;

    public int getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(int inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getSupplementContent() {
        return supplementContent;
    }

    public void setSupplementContent(String supplementContent) {
        this.supplementContent = supplementContent;
    }
}
