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
import com.velvivio.lbpet.base.model.InqueryCommentTagModel;
import com.velvivio.lbpet.base.model.PhysicianCommentModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.listener.CommentListener;

import java.util.List;

/**
 * 留言问诊的评价框：提交成功后把评价内容交给 CommentListener
 */
public class CommentPresenter extends Dialog {
    private final EditText etComment;
    private CommentListener listener;
    private int inquiryId;
    private List<InqueryCommentTagModel> tags;

    public CommentPresenter(Context context) {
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

    public void setOnCommentListener(CommentListener listener) {
        this.listener = listener;
    }

    /** 评价 inquiryId 这条问诊，tags 为可选的评价标签 */
    public void setCommentData(int inquiryId, List<InqueryCommentTagModel> tags) {
        this.inquiryId = inquiryId;
        this.tags = tags;
    }

    public void open() {
        show();
    }

    private void submit() {
        final String content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入评价内容");
            return;
        }
        PhysicianCommentModel model = new PhysicianCommentModel();
        model.setInquiryId(inquiryId);
        model.setCommentContent(content);
        RestUtil.getZcbPointApi(getContext()).physicianaddComment(model, new RestCallback<String>() {
            @Override
            public void success(String s) {
                etComment.setText("");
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
