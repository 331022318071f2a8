/*
 * Notice dialog whose buttons are appended through addButton in the order of the calls.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;

import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

/**
 * 绑定失败提示：一条消息和按添加顺序排列的按钮（先放弃，后重新激活）
 */
public class ConfirmDialog3 extends LinesDialog {

    public ConfirmDialog3(Activity activity) {
        super(activity, "绑定失败，是否重新激活");
    }

    public void addButton(String text, DialogCallbacks.ConfirmListener listener) {
        // Uses buttonCount() as the slot index, which places buttons in the order they are added.
        putButton(buttonCount(), text, listener == null ? null : listener::onYesClick);
    }

    public void setButton(String text, DialogCallbacks.ConfirmListener listener) {
        addButton(text, listener);
    }
}
