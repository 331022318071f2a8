/*
 * A ScrollView that lets its first child be dragged past the top or bottom edge and slides it back
 * on release. Edge flags and the touch start are taken on DOWN and refreshed during MOVE until an
 * edge is reached. From then on, the child is laid out offset by a tenth of the finger travel, and
 * UP or CANCEL animates it back to the rectangle saved by onLayout. Every event is still passed to
 * ScrollView afterwards, so ordinary scrolling keeps working.
 */
package com.velvivio.zcbproject.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class DragScrollView extends ScrollView {

    private View contentView;//孩子的View
    /**
     * Child bounds from the last layout pass; the drag offsets and the reset on release are all
     * measured from it.
     */
    private Rect originalRect = new Rect();//矩形（用于记录孩子的四个位置）
    private boolean atTop = false;//是否滚到最顶部
    private boolean atBottom = false;//是否滚到最底部
    private float downY;
    private boolean isDragging = false;//是否正在拖拽

    public DragScrollView(Context context) {
        super(context);
    }

    public DragScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {// 当xml全部加载后执行
        super.onFinishInflate();
        if (getChildCount() > 0) {//当孩子数量大于0的时候
            contentView = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView != null) {//确定孩子的位置
            originalRect.set(contentView.getLeft(), contentView.getTop(),
                    contentView.getRight(), contentView.getBottom());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {//事件分发
        boolean supDispatchTouchEvent;
        // With no child there is nothing to offset, so events go straight to ScrollView.
        if (contentView == null) {
            supDispatchTouchEvent = super.dispatchTouchEvent(event);//交给父类处理
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://记录初始位置
                    atTop = isAtTop();
                    atBottom = isAtBottom();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if(atTop||atBottom) {
                        int moveY = (int) (event.getY() - downY);
                        boolean condition = false;
                        if (atTop && moveY > 0) {
                            condition = true;
                        }
                        if (atBottom && moveY < 0) {
                            condition = true;
                        }
                        // Both flags are true when the child is no taller than the viewport, and
                        // then the child may be pulled either way.
                        if (atBottom && atTop) {
                            condition = true;
                        }

                        if (condition) {
                            // The offset is a tenth of the travel since downY, not cumulative:
                            // moving 200 px down from the top edge shifts the child 20 px down.
                            int offsetY = (int) (moveY * 0.1f);
                            contentView.layout(originalRect.left, originalRect.top + offsetY,
                                    originalRect.right, originalRect.bottom + offsetY);
                            isDragging = true;
                        }
                    }else {
                        // 尚未到达边界时，重新记录当前位置和边界状态
                        downY = event.getY();
                        atTop = isAtTop();
                        atBottom = isAtBottom();
                    }
                    break;

                case MotionEvent.ACTION_UP://恢复位置
                case MotionEvent.ACTION_CANCEL:
                    if (isDragging) {
                        TranslateAnimation translateAnimation = new TranslateAnimation(
                                0.f, 0.f, contentView.getTop(), originalRect.top);
                        translateAnimation.setDuration(300);
                        contentView.startAnimation(translateAnimation);
                        // The layout is reset at once and the 300 ms animation is drawn over it;
                        // the flags are cleared so the next DOWN re-evaluates the edges.
                        contentView.layout(originalRect.left, originalRect.top,
                                originalRect.right, originalRect.bottom);
                        atTop = false;
                        atBottom = false;
                        isDragging = false;
                    }
                    break;
            }
            supDispatchTouchEvent = super.dispatchTouchEvent(event);
        }
        return supDispatchTouchEvent;
    }

    //判断是否滚到顶部
    private boolean isAtTop() {
        return getScrollY() == 0 ||
                contentView.getHeight() < getHeight() + getScrollY();
    }

    //判断是否滚到底部
    private boolean isAtBottom() {
        return contentView.getHeight() <= getHeight() + getScrollY();
    }
}
