/*
 * Two-button confirmation dialog built on BaseDialog: initView finds the title, cancel, confirm
 * and divider views, shows the inherited titleStr, and wires each button to dismiss and then call
 * the matching inherited listener when one is set. hideCancelButton turns it into a single-button
 * dialog by hiding the cancel button and the divider.
 */
package com.velvivio.zcbproject.operation.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.base.BaseDialog;

public class HintDialog extends BaseDialog {

    TextView tv_cancel,tv_ok,tv_title;
    View view_dialog_line_ver;

    public HintDialog(Activity context) {
        super(context);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.operation_dialog_hint_layout;
    }

    @Override
    protected View getBindingView() {
        return null;
    }

    @Override
    protected void initView() {
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_ok =  findViewById(R.id.tv_ok    );
        tv_title=findViewById(R.id.tv_title);
        // The title is copied only here, so titleStr must hold its value before initView runs, and
        // later changes do not show.
        tv_title.setText(titleStr);

        view_dialog_line_ver = findViewById(R.id.view_dialog_line_ver);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback; with no listener set the button only
                // closes the dialog.
                dismiss();
                if (onNoClickListener != null) {
                    onNoClickListener.onNoClick();
                }
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onYesClickListener != null) {
                    onYesClickListener.onYesClick();
                }
            }
        });

    }

    /**
     * 设置只有一个确定按钮
     */
    public void hideCancelButton()    {

        // The null checks make this do nothing until initView has found the views, so it only
        // takes effect after that point.
        if (tv_cancel != null)
        {
            tv_cancel.setVisibility(View.GONE);
        }

        if (view_dialog_line_ver != null)
        {
            view_dialog_line_ver.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }
}
