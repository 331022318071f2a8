/*
 * Loading dialog that tracks outstanding requests. attach records a request and shows the dialog;
 * detach removes it and dismisses the dialog once none remain. The static factories inflate the
 * given layout through setUp, make the dialog non-cancelable, and set the owner activity when the
 * context is one. create returns the dialog hidden, while showLoading shows it at once without
 * recording any request.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

/**
 * 请求期间的加载框：有请求挂在上面时显示，最后一个请求结束时关闭
 */
public class LoadingDialog extends Dialog {
    /**
     * Requests are matched by equals and hashCode, so attaching the same object twice counts once
     * and one detach clears it.
     */
    private final Set<Object> requests = new HashSet<>();

    protected LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * @param layoutId  加载框布局
     * @param imageId   布局中的加载图片
     * @param messageId 布局中的提示文字，message 为空时不改
     */
    public static LoadingDialog create(Context context, int themeResId, int layoutId, int imageId, int messageId, String message) {
        return setUp(new LoadingDialog(context, themeResId), context, layoutId, messageId, message);
    }

    /**
     * Shared with LoadingDialog2 so both dialogs get the same layout, message and owner handling.
     */
    static <T extends Dialog> T setUp(T dialog, Context context, int layoutId, int messageId, String message) {
        dialog.setContentView(layoutId);
        // Back presses and outside taps cannot close the dialog; only detach or an explicit
        // dismiss can.
        dialog.setCancelable(false);
        TextView messageView = dialog.findViewById(messageId);
        // A layout without messageId gives a null view, and the message is then skipped.
        if (messageView != null && !TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        if (context instanceof Activity) {
            dialog.setOwnerActivity((Activity) context);
        }
        return dialog;
    }

    /** 一个请求开始 */
    public void attach(Object request) {
        requests.add(request);
        Activity owner = getOwnerActivity();
        // Showing is skipped while the owner activity is finishing. With no owner (the context was
        // not an Activity), the dialog is shown.
        if (!isShowing() && (owner == null || !owner.isFinishing())) {
            show();
        }
    }

    /** 一个请求结束 */
    public void detach(Object request) {
        // Removing a request that was never attached changes nothing, but the dialog still closes
        // if the set is empty and it is showing.
        requests.remove(request);
        if (requests.isEmpty() && isShowing()) {
            dismiss();
        }
    }

    public static LoadingDialog showLoading(Context context, int themeResId, int layoutId, int imageId, int messageId, String message) {
        LoadingDialog dialog = create(context, themeResId, layoutId, imageId, messageId, message);
        dialog.show();
        return dialog;
    }

    public static LoadingDialog create(Context context, int themeResId, int layoutId, int imageId, int messageId) {
        return create(context, themeResId, layoutId, imageId, messageId, null);
    }
}
