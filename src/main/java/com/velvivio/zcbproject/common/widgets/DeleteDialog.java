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
 * 删除确认：一条消息、取消按钮和确认按钮
 */
public class DeleteDialog extends Dialog {

    private String message = "确定删除吗？";
    private String noText = "取消";
    private String yesText = "确定";
    private DialogCallbacks.CancelListener noListener;
    private DialogCallbacks.ConfirmListener yesListener;

    public DeleteDialog(Activity activity) {
        super(activity);
    }

    public void setNoOnclickListener(String text, DialogCallbacks.CancelListener listener) {
        noText = text;
        noListener = listener;
    }

    public void setYesOnclickListener(String text, DialogCallbacks.ConfirmListener listener) {
        yesText = text;
        yesListener = listener;
    }

    public void setCancelButton(String text, DialogCallbacks.CancelListener listener) {
        setNoOnclickListener(text, listener);
    }

    public void setConfirmButton(String text, DialogCallbacks.ConfirmListener listener) {
        setYesOnclickListener(text, listener);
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
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button no = new Button(getContext());
        no.setText(noText);
        no.setOnClickListener(v -> {
            if (noListener != null) {
                noListener.onNoClick();
            } else {
                dismiss();
            }
        });
        buttons.addView(no);
        Button yes = new Button(getContext());
        yes.setText(yesText);
        yes.setOnClickListener(v -> {
            if (yesListener != null) {
                yesListener.onYesClick();
            }
        });
        buttons.addView(yes);
        root.addView(buttons);
        setContentView(root);
    }
}
