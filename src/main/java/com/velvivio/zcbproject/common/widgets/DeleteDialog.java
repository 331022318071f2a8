/*
 * Delete confirmation with cancel in button slot 0 and confirm in slot 1. Each setter replaces the
 * text and action of its slot, and setCancelButton and setConfirmButton are aliases for the other
 * two setters.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;

import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

/**
 * 删除确认：一条消息、取消按钮和确认按钮
 */
public class DeleteDialog extends LinesDialog {

    public DeleteDialog(Activity activity) {
        super(activity, "确定删除吗？");
        putButton(0, "取消", null);
        // Confirm starts with an empty action rather than null.
        putButton(1, "确定", () -> {
        });
    }

    public void setNoOnclickListener(String text, DialogCallbacks.CancelListener listener) {
        putButton(0, text, listener == null ? null : listener::onNoClick);
    }

    public void setYesOnclickListener(String text, DialogCallbacks.ConfirmListener listener) {
        // A null confirm listener falls back to an empty action, while a null cancel listener
        // passes null, matching the defaults set in the constructor.
        putButton(1, text, listener == null ? () -> {
        } : listener::onYesClick);
    }

    public void setCancelButton(String text, DialogCallbacks.CancelListener listener) {
        setNoOnclickListener(text, listener);
    }

    public void setConfirmButton(String text, DialogCallbacks.ConfirmListener listener) {
        setYesOnclickListener(text, listener);
    }
}
