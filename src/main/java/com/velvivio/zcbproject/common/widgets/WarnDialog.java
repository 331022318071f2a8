package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

/**
 * 警告详情：扣分、罚款、截止时间、原因、执法人员，取消和确认按钮
 */
public class WarnDialog extends Dialog {

    private final String[] lines;
    private String cancelText = "取消";
    private String confirmText = "确定";
    private DialogCallbacks.OnCancelListener cancelListener;
    private DialogCallbacks.OnConfirmListener confirmListener;

    public WarnDialog(Activity activity, int credit, int fineMoney, String fineTime, String reason, String operatorName) {
        super(activity);
        lines = new String[]{"扣分：" + credit, "罚款：" + fineMoney + "元", "截止时间：" + fineTime, "原因：" + reason, "执法人员：" + operatorName};
    }

    public void setConfirmButton(String text, DialogCallbacks.OnConfirmListener listener) {
        confirmText = text;
        confirmListener = listener;
    }

    public void setCancelButton(String text, DialogCallbacks.OnCancelListener listener) {
        cancelText = text;
        cancelListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        for (String line : lines) {
            TextView textView = new TextView(getContext());
            textView.setText(line);
            root.addView(textView);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(getContext());
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick();
            } else {
                dismiss();
            }
        });
        buttons.addView(cancel);
        Button confirm = new Button(getContext());
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick();
            } else {
                dismiss();
            }
        });
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
    }
}
