/*
 * Same comment flow as CommentDialog, posted to the news article comment endpoint instead; only
 * send is replaced.
 */
package com.velvivio.zcbproject.common.widgets;

import android.content.Context;

import cn.zalritra.restlib.RestCallback;

import com.velvivio.lbpet.base.rest.RestUtil;

/**
 * 资讯文章的评论框：提交成功后把内容交给 CommentListener
 */
public class CommentDialog2 extends CommentDialog {

    public CommentDialog2(Context context) {
        super(context);
    }

    /** 为 articleId 这篇资讯打开评论框 */
    public void showForArticle(String articleId) {
        // articleId must be decimal integer text; otherwise Integer.parseInt throws
        // NumberFormatException.
        showFor(Integer.parseInt(articleId));
    }

    @Override
    protected void send(int articleId, String content, RestCallback<String> callback) {
        RestUtil.getZcbPointApi(getContext()).xkaArticleAddComment(commentModel(articleId, content), callback);
    }
}
