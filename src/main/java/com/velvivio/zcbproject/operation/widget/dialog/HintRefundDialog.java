/*
 * Confirmation dialog for the refund layout: initView finds the title and both buttons, shows the
 * inherited titleStr, and makes each button dismiss the dialog before calling the inherited no or
 * yes listener when one is set. Unlike HintDialog it has no divider view and cannot hide its
 * cancel button.
 */
package com.velvivio.zcbproject.operation.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.base.BaseDialog;

public class HintRefundDialog extends BaseDialog {

    TextView tv_cancel,tv_ok,tv_title;

    public HintRefundDialog(Activity context) {
        super(context);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.operation_dialog_hint_refund_layout;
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
        // titleStr is read only here, so later changes to it do not update the shown title.
        tv_title.setText(titleStr);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onNoClickListener != null) {
                    onNoClickListener.onNoClick();
                }
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no yes listener set, confirming just closes the dialog.
                dismiss();
                if (onYesClickListener != null) {
                    onYesClickListener.onYesClick();
                }
            }
        });

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }
}
