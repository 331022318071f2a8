package com.velvivio.zcj_common_libs.widgets;

import android.content.Context;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

/**
 * The "loading" dialog: a layout whose progress view turns and whose text view shows a message.
 */
public class LoadingDialogNew extends Dialog {

    public LoadingDialogNew(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Shows a dialog of layoutId in style theme; the view progressId turns, the text view msgId
     * shows msg when it is not empty.
     */
    public static LoadingDialogNew show(Context context, int theme, int layoutId, int progressId, int msgId, String msg) {
        LoadingDialogNew dialog = new LoadingDialogNew(context, theme);
        dialog.setContentView(layoutId);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (context instanceof android.app.Activity) {
            dialog.setOwnerActivity((android.app.Activity) context);
        }
        View progress = dialog.findViewById(progressId);
        if (progress != null) {
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000);
            rotate.setRepeatCount(Animation.INFINITE);
            progress.startAnimation(rotate);
        }
        TextView text = dialog.findViewById(msgId);
        if (text != null && !TextUtils.isEmpty(msg)) {
            text.setText(msg);
        }
        dialog.show();
        return dialog;
    }
}
