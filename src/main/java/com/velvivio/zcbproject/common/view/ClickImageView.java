/*
 * An always clickable ImageView that runs a press effect from DOWN until UP or CANCEL, leaving
 * click handling to the normal view path.
 */
package com.velvivio.zcbproject.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带点击效果的ImageView
 */

public class ClickImageView extends AppCompatImageView {

    private boolean scaleEnabled = false;
    /**
     * Id from PressEffect.start on DOWN, handed to PressEffect.end so the effect that was started
     * is the one ended.
     */
    private int pressAnimationId = 0;

    public ClickImageView(Context context) {
        super(context);
        // Being clickable makes the default onTouchEvent claim DOWN, so this view keeps receiving
        // the later UP and CANCEL events.
        this.setClickable(true);
    }

    public ClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
    }

    public ClickImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setClickable(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressAnimationId = com.flyco.tablayout.view.PressEffect.start(this, scaleEnabled, event.getX(),
                        event.getY(), 0.85F);
                break;
            // CANCEL shares the UP branch so an aborted gesture still ends the effect.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                com.flyco.tablayout.view.PressEffect.end(this, pressAnimationId);
                break;
        }
        // 不能消费掉触摸事件，否则将无法正常相应OnClick事件
        return super.onTouchEvent(event);

    }
}
