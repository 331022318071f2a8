package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * 加载框：用给定的主题与布局创建并立即显示
 */
public class LoadingDialog2 extends Dialog {

    private LoadingDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * @param layoutId  加载框布局
     * @param imageId   布局中的加载图片
     * @param messageId 布局中的提示文字，message 为空时不改
     */
    public static LoadingDialog2 create(Context context, int themeResId, int layoutId, int imageId, int messageId, String message) {
        LoadingDialog2 dialog = new LoadingDialog2(context, themeResId);
        dialog.setContentView(layoutId);
        dialog.setCancelable(false);
        TextView messageView = dialog.findViewById(messageId);
        if (messageView != null && !TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        if (context instanceof Activity) {
            dialog.setOwnerActivity((Activity) context);
        }
        dialog.show();
        return dialog;
    }
}
