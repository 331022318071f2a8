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
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcbproject.callback.SupplementCallback;
import com.velvivio.zcbproject.common.model.PhyContinueAskModel;
import com.velvivio.zcbproject.common.utils.ToastUtils;

/**
 * 留言问诊的追问框：提交成功后把追问内容交给 SupplementCallback
 */
public class CommentListView extends Dialog {
    private final EditText etComment;
    private SupplementCallback callback;
    private int inquiryId;

    public CommentListView(Context context) {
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

    public void setOnReFreshCommentListener(SupplementCallback callback) {
        this.callback = callback;
    }

    /** 为 inquiryId 这条问诊打开追问框 */
    public void showSupplementInput(int inquiryId) {
        this.inquiryId = inquiryId;
        show();
    }

    private void submit() {
        final String content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入追问内容");
            return;
        }
        PhyContinueAskModel model = new PhyContinueAskModel();
        model.setInquiryId(inquiryId);
        model.setSupplementContent(content);
        RestUtil.getZcbPointApi(getContext()).phyContinueAsk(model, new RestCallback<String>() {
            @Override
            public void success(String s) {
                etComment.setText("");
                dismiss();
                if (callback != null) {
                    callback.onCallback(content);
                }
            }

            @Override
            public void error(String code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
