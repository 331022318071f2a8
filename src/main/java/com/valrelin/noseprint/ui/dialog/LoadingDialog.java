/*
 * Shows a modal loading message beside a view that spins continuously. The rotation is started in
 * show and onStart, and it is cancelled and reset in hide and onStop, so each appearance begins
 * from zero degrees. Touches outside are ignored, but the dialog stays cancelable, and a back key
 * release can be forwarded to an optional listener.
 */
package com.valrelin.noseprint.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.valrelin.noseprint.R;

/**
 * <p>功能描述：加载进度显示</p>
 */
public class LoadingDialog extends Dialog {

    private TextView tvContent;

    private RotateAnimation rotateAnimation;

    private View loadingImg;

    private String content;

    private OnBackKeyListener onBackKeyListener;

    public LoadingDialog(Context context) {
        // Only this constructor installs the key listener. With the themed constructor,
        // setOnBackKeyListener has no effect.
        super(context, R.style.Noseprint_progress_dialog);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Runs once per back key press, on release.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                        && onBackKeyListener != null) {
                    onBackKeyListener.onBackKey();
                }

                // Returning false leaves the back key unconsumed, so the dialog still cancels
                // normally after the listener runs.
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
        setContentView(R.layout.noseprint_dialog_loading);// 加载布局
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        // The content field is still null while the constructor runs, so the default text is
        // shown. Use setContent afterwards to change it.
        tvContent = findViewById(R.id.id_tv_loadingmsg);
        // 再设置他的显示内容文本
        tvContent.setText(TextUtils.isEmpty(content) ? "数据处理中" : content);

        // new 一个旋转动画对象
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        // 动画设置属性
        rotateAnimation.setDuration(1500);
        // One full turn takes 1500 ms around the view's centre, repeating forever at constant
        // speed because of the linear interpolator.
        rotateAnimation.setRepeatCount(Animation.INFINITE);// 这个当前方法转的是圈数
        rotateAnimation.setInterpolator(new LinearInterpolator());// 插入器
        // 给那个图片加上动画
        loadingImg = findViewById(R.id.pb_load_img);
        loadingImg.setAnimation(rotateAnimation);
    }

    @Override
    public void hide() {
        // The animation is reset here, which is why show must attach and start it again.
        super.hide();
        // cancel（）  结束动画,cancel() 是安全的,并会导致动画在其正常状态(无论多远它有过去)结束了.
        rotateAnimation.cancel();
        rotateAnimation.reset();// 重置动画

    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        rotateAnimation.start();// 开始动画

    }

    @Override
    public void onStop() {
        super.onStop();
        // cancel（）  结束动画,cancel() 是安全的,并会导致动画在其正常状态(无论多远它有过去)结束了.
        rotateAnimation.cancel();
        rotateAnimation.reset();// 重置动画
    }

    public void setContent(String content) {
        // Null or empty text is ignored, so the current message stays on screen.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        this.content = content;
        if (tvContent != null) {
            tvContent.setText(this.content);
        }
    }

    public void setOnBackKeyListener(OnBackKeyListener listener) {
        // A null listener is ignored, so once a listener is set it cannot be removed this way.
        if (listener != null) {
            this.onBackKeyListener = listener;
        }
    }

    @Override
    public void show() {
        super.show();
        // The animation is re-attached and restarted because an earlier hide or onStop cancelled
        // and reset it.
        loadingImg.setAnimation(rotateAnimation);// 重新给ImageView 设置动画
        rotateAnimation.setRepeatCount(Animation.INFINITE);// 设置重复次数
        rotateAnimation.start();// 开始动画

    }

    public interface OnBackKeyListener {
        void onBackKey();
    }
}
