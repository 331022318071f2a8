/*
 * Request model combining an int headlineId, which defaults to 0, with a comment string that stays
 * null until setComment is called.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class CommentListModel extends BaseHttpRequestModel {
    private int headlineId;

    private String comment;

    public int getHeadlineId() {
        return headlineId;
    }

    public void setHeadlineId(int headlineId) {
        this.headlineId = headlineId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
