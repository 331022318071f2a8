package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定失败提示：一条消息和按添加顺序排列的按钮（先放弃，后重新激活）
 */
public class ConfirmDialog3 extends Dialog {

    private String message = "绑定失败，是否重新激活";
    private final List<String> texts = new ArrayList<>();
    private final List<DialogCallbacks.ConfirmListener> listeners = new ArrayList<>();

    public ConfirmDialog3(Activity activity) {
        super(activity);
    }

    public void addButton(String text, DialogCallbacks.ConfirmListener listener) {
        texts.add(text);
        listeners.add(listener);
    }

    public void setButton(String text, DialogCallbacks.ConfirmListener listener) {
        addButton(text, listener);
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
        for (int i = 0; i < texts.size(); i++) {
            Button button = new Button(getContext());
            button.setText(texts.get(i));
            DialogCallbacks.ConfirmListener listener = listeners.get(i);
            button.setOnClickListener(v -> listener.onYesClick());
            buttons.addView(button);
        }
        root.addView(buttons);
        setContentView(root);
    }
}
