/*
 * Shows a centered, full-width notice after a wallpaper download. A close icon dismisses it, and
 * the caller supplies the click handling for its two actions. The message text can be replaced
 * through setTvContent.
 */
package com.velvivio.lbpet.base.widgets.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivio.lbpet.base.R;
import com.velvivio.zcj_common_libs.base.BaseDialog;

public class WallPaperDownLoadScuessHintDialog extends BaseDialog {
    TextView setting;
    TextView moreWallPaper;
    TextView tvContent;

    public WallPaperDownLoadScuessHintDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wallpaper_download_scuess_layout;
    }

    @Override
    protected void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // These views are kept in fields so the public setters can attach listeners and text after
        // setup.
        setting = findViewById(R.id.toSetting);
        moreWallPaper = findViewById(R.id.tvmoreWallPaper);

        ImageView close = findViewById(R.id.ivClose);
        tvContent =findViewById(R.id.tvContent);
        close.setOnClickListener(v -> dismiss());
    }
    /**
     * Like the listener setters, this uses a field assigned in initView, so call it only after the
     * view has been set up.
     */
    public void setTvContent(String content){
        tvContent.setText(content);
    }
    /**
     * The given listener replaces any earlier one. The dialog is not dismissed unless the listener
     * does so.
     */
    public void toSetting(View.OnClickListener listener) {
        setting.setOnClickListener(listener);
    }

    public void tomoreWallPaper(View.OnClickListener listener) {
        moreWallPaper.setOnClickListener(listener);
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
