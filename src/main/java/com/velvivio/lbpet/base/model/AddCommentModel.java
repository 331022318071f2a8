/*
 * Request parameters for posting a comment: the article it belongs to and its text, added to the
 * fields of BaseReq.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 添加评论参数
 */
public class AddCommentModel extends BaseReq {
    /**
     * articleId reads 0 until set, while content stays null.
     */
    private int articleId;
    private String content;

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
