/*
 * Shows a centered hint that fills the whole window, and its OK button forwards to the yes-click
 * listener inherited from BaseDialog. Closing the dialog by any path stores true under
 * "key_fundesktop" in ShareUtil.
 */
package com.velvivio.lbpet.base.widgets.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.utils.ShareUtil;
import com.velvivio.zcj_common_libs.base.BaseDialog;

public class DesktopHintDialog extends BaseDialog {
    public DesktopHintDialog(Activity context) {
        super(context);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_desktop_hint_layout;
    }

    @Override
    protected void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        // Height is MATCH_PARENT as well as width, so the layout covers the full screen.
        lp.height=WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        TextView ok=findViewById(R.id.tvOk);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without dismissing, so the dialog stays open until
                // dismiss is called.
                onYesClickListener.onYesClick();
            }
        });
    }

    @Override
    public void dismiss() {
        // The flag is written after the superclass closes the window, on every dismissal.
        super.dismiss();
        ShareUtil.getInstance().saveBoolean("key_fundesktop",true);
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
