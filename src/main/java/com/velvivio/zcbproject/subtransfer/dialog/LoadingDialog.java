/*
 * Shows a loading indicator made of a message line and a view that spins endlessly. Both
 * constructors call initView, which inflates the layout and builds the one RotateAnimation that
 * show, hide, onStart and onStop later restart or reset. Only dialogs built with the
 * single-argument constructor install the key hook that forwards a back-key release to the
 * OnBackKeyListener.
 */
package com.velvivio.zcbproject.subtransfer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.velvivio.zcbproject.subtransfer.R;

public class LoadingDialog extends Dialog {
    private View loadingImg;
    private RotateAnimation rotateAnimation;
    private TextView tvContent;
    /**
     * Changes only through setContent, which ignores null or empty text, so a set value cannot be
     * cleared back to the default.
     */
    private String content;
    private OnBackKeyListener onBackKeyListener;

    public LoadingDialog(Context context) {
        super(context, R.style.progress_dialog);
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The check fires only on ACTION_UP, so one press reports once instead of also on
                // the down event. Returning false lets the dialog's own back handling still run,
                // and because the dialog is cancelable that cancels it.
                if (onBackKeyListener != null && keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    onBackKeyListener.onBackKey();
                }
                return false;
            }
        });
        initView(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    private void initView(Context context) {
        setContentView(R.layout.dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        tvContent = findViewById(R.id.id_tv_loadingmsg);
        // content is still null whenever a constructor reaches this line, so the built-in default
        // text always appears first until setContent replaces it.
        tvContent.setText(this.content != null && !this.content.equals("") ? this.content : "\u6570\u636e\u5904\u7406\u4e2d");
        // A pivot at half the view's own width and height spins it about its center. A full 360
        // degrees every 1500 ms with a linear interpolator is a steady 240 degrees per second, and
        // a repeat count of -1 loops without end.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1500);
        rotateAnimation.setRepeatCount(-1);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        loadingImg = findViewById(R.id.pb_load_img);
        loadingImg.setAnimation(rotateAnimation);
    }

    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        this.content = content;
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        rotateAnimation.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        rotateAnimation.cancel();
        rotateAnimation.reset();
    }

    @Override
    public void hide() {
        super.hide();
        rotateAnimation.cancel();
        rotateAnimation.reset();
    }

    @Override
    public void show() {
        super.show();
        // Reattaching and restarting is needed because hide or onStop may have cancelled and reset
        // the animation.
        loadingImg.setAnimation(rotateAnimation);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.start();
    }

    public void setOnBackKeyListener(OnBackKeyListener onBackKeyListener) {
        // A null argument is ignored, so this method cannot remove a listener once one is set.
        if (onBackKeyListener != null) {
            this.onBackKeyListener = onBackKeyListener;
        }
    }

    public interface OnBackKeyListener {
        void onBackKey();
    }

}
