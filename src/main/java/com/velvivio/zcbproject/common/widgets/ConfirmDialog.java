/*
 * Adapts the library confirm dialog to DialogCallbacks listeners: the constructor points the base
 * buttons at onYes and onNo, which forward to listeners stored here. The listener setters only
 * store the callback, so they can be called in any order relative to the text setters.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;

import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

/**
 * 确认对话框：提示语与确定、取消两个按钮，按钮回调为 DialogCallbacks
 */
public class ConfirmDialog extends com.velvivio.zcj_common_libs.widgets.ConfirmDialog {
    private DialogCallbacks.ConfirmListener yesListener;
    private DialogCallbacks.CancelListener noListener;

    public ConfirmDialog(Activity activity) {
        super(activity);
        setYesOnclickListener(null, this::onYes);
        setNoOnclickListener(null, (onNoOnclickListener) this::onNo);
    }

    /**
     * Confirm does not dismiss, so the listener must close the dialog when that is needed.
     */
    private void onYes() {
        if (yesListener != null) {
            yesListener.onYesClick();
        }
    }

    private void onNo() {
        // Cancel always closes the dialog, even when no listener is set.
        dismiss();
        if (noListener != null) {
            noListener.onNoClick();
        }
    }

    public void setHintText(String text) {
        setMessage(text);
    }

    public void setContentText(String text) {
        setMessage(text);
    }

    public void setTip(String tip) {
        setMessage(tip);
    }

    public void setYesText(String text) {
        // Rebinds the base button with the new text but keeps the routing through onYes, so the
        // stored listener still fires.
        setYesOnclickListener(text, this::onYes);
    }

    public void setYesOnclickListener(DialogCallbacks.ConfirmListener listener) {
        yesListener = listener;
    }

    public void setNoOnclickListener(DialogCallbacks.CancelListener listener) {
        noListener = listener;
    }

    public void setNoOnclickListener(String text, DialogCallbacks.CancelListener listener) {
        setNoOnclickListener(text, (onNoOnclickListener) this::onNo);
        noListener = listener;
    }
}
