package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * 处罚详情：扣分、罚款、内容、地点、执法人员、现场照片，取消和确认按钮
 */
public class PunishDialog extends Dialog {

    private final String[] lines;
    private final List<String> pictures;
    private String cancelText = "取消";
    private String confirmText = "确定";
    private DialogCallbacks.OnCancelListener cancelListener;
    private DialogCallbacks.OnConfirmListener confirmListener;

    public PunishDialog(Activity activity, int credit, int fine, String content, List<String> pictures, String operatorName, String addressDetail) {
        super(activity);
        lines = new String[]{"扣分：" + credit, "罚款：" + fine + "元", "内容：" + content, "地点：" + addressDetail, "执法人员：" + operatorName};
        this.pictures = pictures == null ? new ArrayList<>() : pictures;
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
        for (String picture : pictures) {
            ImageView imageView = new ImageView(getContext());
            root.addView(imageView, new LinearLayout.LayoutParams(pad * 5, pad * 5));
            Glide.with(getContext()).load(picture).into(imageView);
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
