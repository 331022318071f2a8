package com.velvivio.zcj_common_libs.widgets;

import android.app.Dialog;
import android.content.Context;

import com.velvivio.zcj_common_libs.R;

/**
 * The plain "loading" dialog of the older main screen.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.transparent_style_dialog);
        setContentView(R.layout.dialog);
        setCancelable(false);
    }
}
