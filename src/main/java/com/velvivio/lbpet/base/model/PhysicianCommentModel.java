/*
 * Carries a comment on one inquiry: the inquiry id, the comment text, and the tag ids and names,
 * each with a plain getter and setter.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class PhysicianCommentModel extends BaseHttpRequestModel {

    private int inquiryId;
    private String commentContent;
    /**
     * Tag ids and tag names are two separate strings, and nothing here keeps them in step, so a
     * caller that sets one must set the matching other itself.
     */
    private String commentTagIds;
    private String commentTagNames;

    public int getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(int inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentTagIds() {
        return commentTagIds;
    }

    public void setCommentTagIds(String commentTagIds) {
        this.commentTagIds = commentTagIds;
    }

    public String getCommentTagNames() {
        return commentTagNames;
    }

    public void setCommentTagNames(String commentTagNames) {
        this.commentTagNames = commentTagNames;
    }
}
