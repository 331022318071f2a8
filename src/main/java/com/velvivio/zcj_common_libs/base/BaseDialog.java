/*
 * Abstract base for dialogs that fixes the setup order and keeps the listener plumbing in one
 * place. onCreate installs the view from getBindingView, or the layout from getLayoutId when that
 * view is null. It then calls initView, initData and initEvent in that order, and finally makes
 * the dialog cancelable by back press and by outside touch. The setters only store texts and
 * listeners in protected fields for subclasses to read and wire up. bindClickEvent turns view
 * clicks into throttled actions, and the keyboard helpers show or hide the soft input for an
 * EditText.
 */
package com.velvivio.zcj_common_libs.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.velvivio.zcj_common_libs.R;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

/**
 * Dialog的基类
 */

public abstract class BaseDialog extends Dialog {
    protected Activity activity;
    protected OnYesClickListener onYesClickListener;

    protected OnCloseClickListener onCloseClickListener;


    protected String messageStr;
    protected String titleStr;
    protected String yesStr = "";

    protected String noStr = "";
    protected OnNoClickListener onNoClickListener;
    protected Button btn_cancel;
    protected Button btn_sure;
    protected TextView titleTv;
    protected ImageView iv_close;
    protected OnButtonClickListener onButtonClickListener;

    public BaseDialog(Activity activity) {
        super(activity, R.style.transparent_style_dialog);
        this.activity = activity;

        // Only this constructor installs the key listener. A back press is consumed, so the dialog
        // stays open, when hideKeyBack returns true, and it is passed on otherwise.
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (hideKeyBack()) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });

    }

    public BaseDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getBindingView is called twice here, so it must return the same view both times.
        if (getBindingView() != null) {
            setContentView(getBindingView());
        } else {
            setContentView(getLayoutId());
        }

        // Views found in initView are available to initData and initEvent.
        initView();
        initData();
        initEvent();
        // These run after the init hooks, so they override any cancel settings a subclass makes
        // inside them.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

    }

    /**
     * Only stores the text for subclasses to use; it does not set the window title.
     */
    public void setTitle(String title) {
        this.titleStr = title;
    }

    public void setOnYes(String yesStr) {
        this.yesStr = yesStr;
    }

    public void setMessage(String message) {
        this.messageStr = message;
    }

    protected abstract void initData();

    protected abstract void initView();

    protected abstract int getLayoutId();

    protected abstract View getBindingView();

    /**
     * Default throttle: with 1000 ms, a tap at 0 ms runs the action and further taps before 1000
     * ms are dropped.
     */
    protected void bindClickEvent(View view, Action listner) {
        bindClickEvent(view, listner, 1000l);
    }

    protected void bindClickEvent(View view, Action listner, long ms) {
        Observable<Object> observable = RxView.clicks(view);
        // A value of 0 or less subscribes without throttling, so every click runs the action.
        if (ms > 0) observable = observable.throttleFirst(ms, TimeUnit.MILLISECONDS);
        observable.subscribe(v -> listner.run());
    }

    /**
     * Has an effect only once a subclass has assigned btn_cancel.
     */
    public void setHideSingle() {
        if (btn_cancel != null) {
            btn_cancel.setVisibility(View.GONE);
        }
    }


    /**
     * 设置no键的点击事件
     */
    public void setNoOnclickListener(String nostr, OnNoClickListener listener) {
        // A null or empty label keeps the current noStr, and the listener is replaced either way.
        if(!TextUtils.isEmpty(nostr)){
            noStr = nostr;
        }
        this.onNoClickListener = listener;
    }

    /**
     * 设置no键的点击事件
     */
    public void setNoOnclickListener(OnNoClickListener listener) {
        this.onNoClickListener = listener;
    }


    /**
     * 设置yes键的点击事件
     */
    public void setYesOnclickListener(String yesStr, OnYesClickListener listener) {
        // Same rule as for the no button: an empty label leaves yesStr unchanged.
        if(!TextUtils.isEmpty(yesStr)){
            this.yesStr = yesStr;
        }
        this.onYesClickListener = listener;
    }
    /**
     * 设置yes键的点击事件
     */
    public void setYesOnclickListener(OnYesClickListener listener) {
        this.onYesClickListener = listener;
    }

    /**
     * 设置更多的点击事件
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }

    public void setCancleClickListener(OnCloseClickListener listener) {
        this.onCloseClickListener = listener;
    }

    /**
     * 初始化事件
     */
    protected abstract void initEvent();

    /**
     * Subclasses return true to block the back key; only the one-argument constructor checks it.
     */
    public boolean hideKeyBack() {

        return false;
    }


    /**
     * @category 点击显示软键盘
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * @category 关闭软键盘
     */
    public static void closeKeyboard(Context context, EditText editText) {
        // Static, so it works without a dialog instance; it hides the keyboard for the window that
        // holds editText.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public interface OnYesClickListener {
        void onYesClick();
    }

    public interface OnNoClickListener {
        void onNoClick();
    }

    public interface OnButtonClickListener {
        void onBtnClick(int id);
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
