/*
 * Bean extending EmptyRequestBody pairing an int id with a String comment. id defaults to 0 and
 * comment to null when unset, and no length or content checks apply.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

public class CommentPetShowModel extends EmptyRequestBody {

    private int id;
    private String comment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
