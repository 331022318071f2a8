/*
 * Shows a text-entry dialog with cancel and confirm buttons. The soft keyboard is requested for
 * the input field as soon as the views are bound. Each button dismisses the dialog before
 * notifying its matching listener, and callers read the entered text through the public editText
 * field.
 */
package com.velvivio.lbpet.base.widgets.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvivio.lbpet.base.R;
import com.velvivio.zcj_common_libs.base.BaseDialog;

public class AddFoodCategoryDialog extends BaseDialog {


    public TextView tv_cancel, tv_ok;

    public EditText editText;

    public AddFoodCategoryDialog(Activity activity) {
        super(activity, R.style.transparent_style_dialog_windowSoftInputMode);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_addfood_layout;
    }

    @Override
    protected View getBindingView() {
        return null;
    }


    @Override
    protected void initView() {

        // These fields are only bound here, so they stay null until initView has run.
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_ok = findViewById(R.id.tv_ok);
        editText = findViewById(R.id.tv_title);
        // Requested right after binding so the keyboard opens together with the dialog.
        showSoftInputFromWindow(editText);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener runs with the dialog already closed; with no
                // listener set, the button only closes the dialog.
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

    @Override
    public void onBackPressed() {

        // The keyboard is hidden before the default back handling closes the dialog, so it does
        // not stay open over the screen underneath.
        closeKeyboard(getContext(),editText);
        super.onBackPressed();
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }


}
