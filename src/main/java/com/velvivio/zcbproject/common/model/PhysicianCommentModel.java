/*
 * Request body for a comment on an inquiry. It holds an int inquiryId, free comment text, and tag
 * ids and tag names, each stored as a single string.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class PhysicianCommentModel extends EmptyRequestBody{

    private int inquiryId;
    private String commentContent;
    /**
     * Ids and names are two separate strings; nothing here keeps them consistent with each other
     * or checks their format.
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
