/*
 * Success dialog built on ConfirmDialog2, with a preset message and positive button text and a
 * null listener until a caller sets one.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;

import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

/**
 * 绑定成功提示：一条消息和一个按钮
 */
public class OkDialog extends ConfirmDialog2 {

    public OkDialog(Activity activity) {
        super(activity);
        setMessage("绑定成功");
        setPositiveButton("好的", null);
    }

    public void setButton(String text, DialogCallbacks.ConfirmListener listener) {
        setPositiveButton(text, listener);
    }

    public void addButton(String text, DialogCallbacks.ConfirmListener listener) {
        setPositiveButton(text, listener);
    }
}
