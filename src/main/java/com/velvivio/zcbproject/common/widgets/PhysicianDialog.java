/*
 * Two-button prompt on a fixed layout. Cancel dismisses the dialog. Confirm calls the
 * SupplementCallback with an empty string, if one is set, and leaves closing the dialog to that
 * callback.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Dialog;
import android.content.Context;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.callback.SupplementCallback;

/**
 * 提醒去使用未用的问诊券：确认后交给 SupplementCallback
 */
public class PhysicianDialog extends Dialog {
    private SupplementCallback confirmListener;

    public PhysicianDialog(Context context) {
        super(context, R.style.progress_dialog);
        setContentView(R.layout.dialog_physician_layout);
        findViewById(R.id.tv_physician_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_physician_confirm).setOnClickListener(v -> {
            // Until setOnConfirmListener is called, the confirm button does nothing.
            if (confirmListener != null) {
                confirmListener.onCallback("");
            }
        });
    }

    public void setOnConfirmListener(SupplementCallback confirmListener) {
        this.confirmListener = confirmListener;
    }
}
