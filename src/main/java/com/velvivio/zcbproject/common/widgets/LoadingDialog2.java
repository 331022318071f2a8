/*
 * Loading dialog that can be built only through its static create, which runs the shared setUp and
 * then shows the dialog before returning it; the attach and detach tracking of the parent class
 * still applies.
 */
package com.velvivio.zcbproject.common.widgets;

import android.content.Context;

/**
 * 加载框：用给定的主题与布局创建并立即显示
 */
public class LoadingDialog2 extends LoadingDialog {

    private LoadingDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * @param layoutId  加载框布局
     * @param imageId   布局中的加载图片
     * @param messageId 布局中的提示文字，message 为空时不改
     */
    public static LoadingDialog2 create(Context context, int themeResId, int layoutId, int imageId, int messageId, String message) {
        // Unlike LoadingDialog.create with the same parameters, this create shows the dialog
        // immediately.
        LoadingDialog2 dialog = setUp(new LoadingDialog2(context, themeResId), context, layoutId, messageId, message);
        dialog.show();
        return dialog;
    }
}
