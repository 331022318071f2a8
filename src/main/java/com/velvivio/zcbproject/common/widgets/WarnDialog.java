/*
 * Warning detail built on LinesDialog: five text lines from the arguments and no pictures, then
 * cancel at button index 0 and confirm at index 1. Passing a null listener to either setter keeps
 * that button's default of closing the dialog.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;

import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

/**
 * 警告详情：扣分、罚款、截止时间、原因、执法人员，取消和确认按钮
 */
public class WarnDialog extends LinesDialog {

    public WarnDialog(Activity activity, int credit, int fineMoney, String fineTime, String reason, String operatorName) {
        super(activity, "扣分：" + credit, "罚款：" + fineMoney + "元", "截止时间：" + fineTime, "原因：" + reason, "执法人员：" + operatorName);
        // The order matters, because putButton appends only at an index equal to the current
        // count.
        putButton(0, "取消", null);
        putButton(1, "确定", null);
    }

    public void setConfirmButton(String text, DialogCallbacks.OnConfirmListener listener) {
        putButton(1, text, listener == null ? null : listener::onClick);
    }

    public void setCancelButton(String text, DialogCallbacks.OnCancelListener listener) {
        putButton(0, text, listener == null ? null : listener::onClick);
    }
}
