/*
 * Request body carrying an int headlineId and a comment string; headlineId defaults to 0 and
 * comment to null until they are set.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

/**
 * 评论列表
 */
public class CommentListModel extends EmptyRequestBody{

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
