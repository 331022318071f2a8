/*
 * Shows a full-width panel anchored to the bottom of the screen with a delete action and a cancel
 * action. Delete forwards to the yes-click listener inherited from BaseDialog. Cancel, or a touch
 * outside the panel, closes it.
 */
package com.velvivio.lbpet.base.widgets.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvivio.lbpet.base.R;
import com.velvivio.zcj_common_libs.base.BaseDialog;

public class CommentDeleteDialog extends BaseDialog {
    public CommentDeleteDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_my_comment_delete;
    }

    @Override
    protected void initView() {
        // Gravity and size are set through the window attributes so the dialog spans the screen
        // width, sits at the bottom and takes the height of its content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(true);
        window.setAttributes(lp);
        TextView tvDelete=findViewById(R.id.tvDelete);
        TextView cancel=findViewById(R.id.tv_cancel);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler only calls the listener and does not dismiss the dialog, so the
                // panel stays open unless the listener closes it.
                onYesClickListener.onYesClick();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected View getBindingView() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

}
