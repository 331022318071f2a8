package com.velvivio.zcbproject.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.zalritra.restlib.RestCallback;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.model.AddCommentModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.listener.CommentListener;

/**
 * 资讯文章的评论框：提交成功后把内容交给 CommentListener
 */
public class CommentDialog2 extends Dialog {
    private final EditText etComment;
    private CommentListener listener;
    private int articleId;

    public CommentDialog2(Context context) {
        super(context, R.style.progress_dialog);
        setContentView(R.layout.dialog_article_comment_layout);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        etComment = findViewById(R.id.et_comment);
        TextView tvSend = findViewById(R.id.tv_comment_send);
        tvSend.setOnClickListener(v -> submit());
    }

    public void setOnReFreshCommentListener(CommentListener listener) {
        this.listener = listener;
    }

    /** 为 articleId 这篇资讯打开评论框 */
    public void showForArticle(String articleId) {
        this.articleId = Integer.parseInt(articleId);
        show();
    }

    private void submit() {
        final String content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入评论内容");
            return;
        }
        AddCommentModel model = new AddCommentModel();
        model.setArticleId(articleId);
        model.setContent(content);
        RestUtil.getZcbPointApi(getContext()).xkaArticleAddComment(model, new RestCallback<String>() {
            @Override
            public void success(String s) {
                etComment.setText("");
                dismiss();
                if (listener != null) {
                    listener.commentSubmit(content);
                }
            }

            @Override
            public void error(String code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
