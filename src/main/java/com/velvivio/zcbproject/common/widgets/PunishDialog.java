/*
 * Penalty detail built on LinesDialog: five text lines from the arguments, then any photos, then
 * cancel at button index 0 and confirm at index 1. For credit 3 and fine 200, the first two lines
 * read 扣分：3 and 罚款：200元.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;

import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

import java.util.List;

/**
 * 处罚详情：扣分、罚款、内容、地点、执法人员、现场照片，取消和确认按钮
 */
public class PunishDialog extends LinesDialog {

    public PunishDialog(Activity activity, int credit, int fine, String content, List<String> pictures, String operatorName, String addressDetail) {
        super(activity, "扣分：" + credit, "罚款：" + fine + "元", "内容：" + content, "地点：" + addressDetail, "执法人员：" + operatorName);
        if (pictures != null) {
            this.pictures.addAll(pictures);
        }
        // Added in this order because putButton can only append at the current count; the setters
        // below later replace these two slots.
        putButton(0, "取消", null);
        putButton(1, "确定", null);
    }

    public void setConfirmButton(String text, DialogCallbacks.OnConfirmListener listener) {
        // A non-null listener replaces the default close, so the dialog stays open unless the
        // listener dismisses it.
        putButton(1, text, listener == null ? null : listener::onClick);
    }

    public void setCancelButton(String text, DialogCallbacks.OnCancelListener listener) {
        putButton(0, text, listener == null ? null : listener::onClick);
    }
}
