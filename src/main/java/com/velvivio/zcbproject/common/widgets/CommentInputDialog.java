/*
 * Base for bottom input dialogs: a subclass decides where the text goes by overriding send and
 * what happens next through onSent. showFor stores the target id that submit passes to send, so
 * the id must be set before the send key is pressed. A server error is shown as a toast and the
 * typed text is kept.
 */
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
import com.velvivio.zcbproject.common.utils.ToastUtils;

/**
 * 底部的输入框和发送键：内容为空时提示 emptyHint，否则交给 send，发送成功后清空输入框并交给 onSent
 */
public abstract class CommentInputDialog extends Dialog {
    private final EditText etComment;
    private final String emptyHint;
    /**
     * Id of the item the text belongs to; it is protected so subclasses can set it without showing
     * the dialog.
     */
    protected int targetId;

    protected CommentInputDialog(Context context, String emptyHint) {
        super(context, R.style.progress_dialog);
        this.emptyHint = emptyHint;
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

    /** 为 targetId 这一条打开输入框 */
    public void showFor(int targetId) {
        this.targetId = targetId;
        show();
    }

    /** 把 content 发给后台 */
    protected abstract void send(int targetId, String content, RestCallback<String> callback);

    /** 后台已收下 content */
    protected abstract void onSent(String content);

    private void submit() {
        // The input is trimmed, so text made only of spaces counts as empty.
        final String content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(emptyHint);
            return;
        }
        send(targetId, content, new RestCallback<String>() {
            @Override
            public void success(String s) {
                // The field is cleared only on success, so a failed send keeps the text for
                // another try.
                etComment.setText("");
                onSent(content);
            }

            @Override
            public void error(String code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
