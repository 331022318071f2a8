/*
 * Comment box for a review article: send posts the article id and text to the review comment
 * endpoint, and onSent closes the box and passes the text to the listener. Input handling, the
 * empty check and error toasts come from the base class.
 */
package com.velvivio.zcbproject.common.widgets;

import android.content.Context;

import cn.zalritra.restlib.RestCallback;

import com.velvivio.lbpet.base.model.AddCommentModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcbproject.listener.CommentListener;

/**
 * 评测文章的评论框：提交成功后把内容交给 CommentListener
 */
public class CommentDialog extends CommentInputDialog {
    private CommentListener listener;

    public CommentDialog(Context context) {
        super(context, "请输入评论内容");
    }

    public void setOnReFreshCommentListener(CommentListener listener) {
        this.listener = listener;
    }

    @Override
    protected void send(int articleId, String content, RestCallback<String> callback) {
        RestUtil.getZcbPointApi(getContext()).reviewAddComment(commentModel(articleId, content), callback);
    }

    @Override
    protected void onSent(String content) {
        // Dismisses before notifying, so the listener sees the dialog already closed.
        dismiss();
        if (listener != null) {
            listener.commentSubmit(content);
        }
    }

    /**
     * Package-private so that CommentDialog2 can build the same request body for its own endpoint.
     */
    static AddCommentModel commentModel(int articleId, String content) {
        AddCommentModel model = new AddCommentModel();
        model.setArticleId(articleId);
        model.setContent(content);
        return model;
    }
}
