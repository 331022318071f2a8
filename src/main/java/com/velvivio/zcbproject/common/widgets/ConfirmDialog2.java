package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;

import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

/**
 * One-button notice: a message and a positive button.
 */
public class ConfirmDialog2 extends LinesDialog {

    public ConfirmDialog2(Activity activity) {
        super(activity, "预约成功");
        putButton(0, "确定", null);
    }

    public void setMessage(String message) {
        lines.set(0, message);
    }

    public void setPositiveButton(String text, DialogCallbacks.ConfirmListener listener) {
        // A null listener passes a null action to putButton; otherwise the button calls
        // onYesClick.
        putButton(0, text, listener == null ? null : listener::onYesClick);
    }
}
