/*
 * Swipe-to-reveal row. onMeasure sizes the first visible child to the full width and sums the
 * other children's widths into menuWidth, and onLayout parks those menu children just outside one
 * edge. Touch handling steals a horizontal drag once it passes the touch slop, scrolls the whole
 * group by the finger's movement within the menu's width, and on release snaps either fully open
 * or shut. Because the content is moved with scrollTo, the children keep their layout positions
 * and only the scroll offset changes.
 */
package com.velvivio.lbpet.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content and whose other children are menu buttons that a
 * horizontal swipe reveals (from the right, or from the left when left swipe is off).
 */
public class SwipeMenuView extends ViewGroup {
    private boolean swipeEnable = true;
    private boolean ios = true;
    private boolean leftSwipe = true;
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;
    private final int touchSlop;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Being clickable makes super.onTouchEvent claim ACTION_DOWN, so later moves reach this
        // view even when no child takes the touch.
        setClickable(true);
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Turning swipe off also closes an open menu at once.
            scrollTo(0, 0);
        }
    }

    public SwipeMenuView setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    public SwipeMenuView setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (i == 0) {
                // The content must fill the row exactly. Its measured height becomes the row
                // height used for the menus.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, height > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED));
                menuWidth += child.getMeasuredWidth();
            }
        }
        // resolveSize fits the content height into the parent's height spec; the width is always
        // the full given size.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        // With left swipe the menus start at the right edge (scrollX 0 to menuWidth reveals them);
        // otherwise they sit at -menuWidth to 0, left of the content.
        int menuLeft = leftSwipe ? getMeasuredWidth() : -menuWidth;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (i == 0) {
                child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            } else {
                child.layout(menuLeft, 0, menuLeft + child.getMeasuredWidth(), child.getMeasuredHeight());
                menuLeft += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onInterceptTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Each new touch resets the start point and the drag state.
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The drag can start here too when the touch went straight to this view instead of
                // through intercept.
                if (dragging || Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // The target scroll is the current scroll plus the finger's step. For example,
                    // scrollX 0 with lastX 300 and now 280 gives 20, so moving left reveals the
                    // right-hand menu.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    // Clamped to the menu's range. For example, with menuWidth 120, a target of
                    // 150 becomes 120 for left swipe.
                    scrollTo(leftSwipe ? Math.max(0, Math.min(menuWidth, x)) : Math.min(0, Math.max(-menuWidth, x)), 0);
                }
                // lastX is updated on every move, even within the slop, so the distance moved
                // before dragging starts is never scrolled.
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Open when more than half is showing. With menuWidth 120, a scroll of 61
                    // snaps open and 60 snaps shut. The jump is immediate, with no animation.
                    boolean open = Math.abs(getScrollX()) > menuWidth / 2;
                    scrollTo(open ? (leftSwipe ? menuWidth : -menuWidth) : 0, 0);
                    dragging = false;
                    return true;
                }
                // A release without a drag falls through to super, so an ordinary tap still
                // clicks.
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
