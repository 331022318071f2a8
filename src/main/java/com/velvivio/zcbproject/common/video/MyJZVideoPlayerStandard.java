/*
 * Adds a state callback to the JZ standard player: each of the overrides i, j, k and l first lets
 * the superclass run, then passes the fixed code 1, 2, 3 or 4 to the listener if one is set.
 * getLayoutId supplies the standard player layout from this app's resources, and the other
 * overrides hand straight to the superclass.
 */
package com.velvivio.zcbproject.common.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

import com.velvivio.lbpet.R;

public class MyJZVideoPlayerStandard extends JZVideoPlayerStandard {

    /**
     * Only one listener is held; a later setonPlayStateListener call replaces it, and null turns
     * notification off because each notifying override checks for null first.
     */
    private OnPlayStateListener playStateListener;
    private int pendingState = 0;

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置播放状态监听
     */
    public void setonPlayStateListener(OnPlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    public interface OnPlayStateListener {
        /**
         * @param state 播放状态码（1-4）
         */
        void onStateChanged(int state);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_standard;
    }

    @Override
    public void c(Context context) {
        super.c(context);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.fullscreen && n == 2) {
        }
    }

    @Override
    public void d() {
        super.d();
    }

    @Override
    public void f() {
        super.f();
    }

    @Override
    public void g() {
        super.g();
    }

    @Override
    public void i() {
        super.i();
        if (playStateListener != null) {
            // Raised after super.i() returns, so the listener sees code 1 only once the superclass
            // has done its own work; j, k and l follow the same order with 2, 3 and 4.
            playStateListener.onStateChanged(1);
        }
    }

    @Override
    public void j() {
        super.j();
        if (playStateListener != null) {
            playStateListener.onStateChanged(2);
        }
    }

    @Override
    public void k() {
        super.k();
        if (playStateListener != null) {
            playStateListener.onStateChanged(3);
        }
    }

    @Override
    public void l() {
        super.l();
        if (playStateListener != null) {
            playStateListener.onStateChanged(4);
        }
    }

    @Override
    public void a(int touchAriaCurr, int touchAriaTotal) {
        super.a(touchAriaCurr, touchAriaTotal);
    }

    @Override
    public void b(int progress, int secProgress) {
        super.b(progress, secProgress);
    }

    @Override
    public void y() {
        super.y();
    }

    @Override
    public void z() {
        super.z();
    }
}
