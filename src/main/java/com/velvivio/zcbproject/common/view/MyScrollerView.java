/*
 * A LinearLayout that follows the finger by re-laying itself out on each MOVE, clamped to the
 * display, and reports a short tap to an optional listener. All of this runs in
 * onInterceptTouchEvent, so it watches events on their way to the children and returns the
 * LinearLayout default. DOWN records time and position, MOVE shifts the bounds by the delta since
 * the previous event, and UP checks time and total travel against the click limits.
 */
package com.velvivio.zcbproject.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class MyScrollerView extends LinearLayout {

    Scroller scroller = null;
    private int screenWidth;
    private int screenHeight;

    private int lastRawX;
    private int lastRawY;
    private int touchSlop; // 最小滑动距离
    private long pressTime = 0; // 按下时间
    private int downRawX;
    private int downRawY;

    int newLeft, newRight, newTop, newBottom;

    public MyScrollerView(Context context) {
        this(context, null);
    }

    public MyScrollerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        this.screenWidth = dm.widthPixels;
        // The lower limit used when clamping is the display height less 50 pixels.
        this.screenHeight = dm.heightPixels - 50;
        scroller = new Scroller(context);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r,
                            int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public interface OnViewClickListener {
        void click();
    }

    OnViewClickListener viewClickListener;

    public void setOnViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                long span = System.currentTimeMillis() - pressTime;
                // For example, DOWN at (100,100) and UP at (104,103) 300 ms later, with a slop of
                // 8, give a click; an UP 600 ms later does not.
                int movedX = Math.abs((int) event.getRawX() - downRawX);
                int movedY = Math.abs((int) event.getRawY() - downRawY);
                // A click is UP within 500 ms of DOWN with the finger kept within the touch slop.
                if (span < 500 && movedX <= touchSlop && movedY <= touchSlop
                        && viewClickListener != null) {
                    viewClickListener.click();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                pressTime = System.currentTimeMillis();
                // 获取手指按下的坐标
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                // downRaw stays fixed for the gesture while lastRaw advances on every MOVE, so the
                // click test uses total travel, not the last step.
                downRawX = lastRawX;
                downRawY = lastRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算手指的移动距离
                int offsetX = (int) event.getRawX() - lastRawX;
                int offsetY = (int) event.getRawY() - lastRawY;

                newLeft = getLeft() + offsetX;
                newTop = getTop() + offsetY;
                newRight = getRight() + offsetX;
                newBottom = getBottom() + offsetY;

                // Each clamp keeps the width or height fixed; with screenWidth 1080 and width 200,
                // a newRight of 1100 becomes 1080 and newLeft becomes 880.
                if (newLeft < 0) {
                    newLeft = 0;
                    newRight = newLeft + getWidth();
                }

                if (newRight > screenWidth) {
                    newRight = screenWidth;
                    newLeft = newRight - getWidth();
                }

                if (newTop < 0) {
                    newTop = 0;
                    newBottom = newTop + getHeight();
                }

                // The bottom edge is capped one view height above screenHeight: with screenHeight
                // 1870 and height 200, newBottom stops at 1670 and newTop at 1470.
                if (newBottom > screenHeight - getHeight()) {
                    newBottom = screenHeight - getHeight();
                    newTop = newBottom - getHeight();
                }

                // 设置控件在布局中的位置
                layout(newLeft, newTop, newRight, newBottom);

                // 记录此刻手指的位置
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    // 根据Scroller的计算结果滚动
    @Override
    public void computeScroll() {
        // While the scroller is still running, postInvalidate asks for another frame, which calls
        // computeScroll again until the scroll ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
