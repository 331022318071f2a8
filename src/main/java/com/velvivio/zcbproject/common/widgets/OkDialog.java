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
 * 绑定成功提示：一条消息和一个按钮
 */
public class OkDialog extends Dialog {

    private String message = "绑定成功";
    private String buttonText = "好的";
    private DialogCallbacks.ConfirmListener listener;

    public OkDialog(Activity activity) {
        super(activity);
    }

    public void setButton(String text, DialogCallbacks.ConfirmListener listener) {
        buttonText = text;
        this.listener = listener;
    }

    public void addButton(String text, DialogCallbacks.ConfirmListener listener) {
        setButton(text, listener);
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
        button.setText(buttonText);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onYesClick();
            } else {
                dismiss();
            }
        });
        root.addView(button);
        setContentView(root);
    }
}
