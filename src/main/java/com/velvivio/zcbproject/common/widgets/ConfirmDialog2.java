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
 * One-button notice: a message and a positive button.
 */
public class ConfirmDialog2 extends Dialog {

    private String message = "预约成功";
    private String positiveText = "确定";
    private DialogCallbacks.ConfirmListener positiveListener;

    public ConfirmDialog2(Activity activity) {
        super(activity);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveButton(String text, DialogCallbacks.ConfirmListener listener) {
        positiveText = text;
        positiveListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        root.addView(messageView);
        Button button = new Button(getContext());
        button.setText(positiveText);
        button.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onYesClick();
            } else {
                dismiss();
            }
        });
        root.addView(button);
        setContentView(root);
    }
}
