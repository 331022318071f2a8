/*
 * Modal loading dialog with a message and a spinning image. Both constructors install a back-key
 * hook and call initView, which sets the layout and default text and builds an endlessly repeating
 * rotation. show and onStart start the rotation, while hide and onStop cancel and reset it, so the
 * next show begins from zero degrees.
 */
package com.velvivio.zcbproject.operation.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.velvivio.zcbproject.operation.R;

public class LoadingDialog extends Dialog {

    private TextView tvContent;
    private View loadingImg;
    private RotateAnimation rotateAnimation;

    private String content;

    public LoadingDialog(Context context) {
        // Uses the progress_dialog style; the second constructor takes the theme from the caller
        // instead.
        super(context, R.style.progress_dialog);
        // Both constructors install the key listener. It fires for the back key, once on key up.
        // Returning false lets the dialog still handle back and cancel itself.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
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
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (onBackKeyListener != null && keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    onBackKeyListener.onBackKey();
                }
                return false;
            }
        });
        initView(context);
    }


    private void initView(Context context) {
        setContentView(R.layout.dialog);
        // Outside touches do not close the dialog, while setCancelable(true) keeps cancelling by
        // back key.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        tvContent = (TextView) findViewById(R.id.id_tv_loadingmsg);

        // content is still null during construction, so the default text always shows first and
        // setContent supplies any other message.
        tvContent.setText(content != null && !content.equals("") ? content : "数据处理中");

        // Type 1 makes the pivot relative to the view itself, so 0.5 and 0.5 rotate around its
        // center; a repeat count of -1 keeps turning once per 1.5 seconds.
        rotateAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        rotateAnimation.setDuration(1500L);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        loadingImg = findViewById(R.id.pb_load_img);
        loadingImg.setAnimation(rotateAnimation);

    }

    public void setContent(String content){
        // Null or empty text is ignored and the previous message stays.
        if(TextUtils.isEmpty(content)) return;
        this.content = content;
        if(tvContent != null)
            tvContent.setText(content);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The transparent window background leaves only the layout's own drawing visible.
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
        // The animation is attached again and its repeat count restored because hide and onStop
        // cancel and reset it.
        loadingImg.setAnimation(rotateAnimation);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.start();
    }

    private OnBackKeyListener onBackKeyListener;

    public void setOnBackKeyListener(OnBackKeyListener onBackKeyListener) {
        // A null argument is ignored, so once set the listener cannot be cleared through this
        // method.
        if (onBackKeyListener != null) {
            this.onBackKeyListener = onBackKeyListener;
        }
    }

    public interface OnBackKeyListener {
        void onBackKey();
    }
}
