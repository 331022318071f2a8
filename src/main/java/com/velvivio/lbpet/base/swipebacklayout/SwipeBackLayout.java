/*
 * Hosts an activity's content and lets the user drag it right from the left edge. attachToActivity
 * moves the decor's content into this layout, ViewDragHelper reports drag positions through
 * DragCallback, and onLayout places the content at the last of them. On release the content
 * settles fully out or back to 0, computeScroll runs that animation, and reaching full width
 * finishes the activity.
 */
package com.velvivio.lbpet.base.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 侧滑返回布局：从左边缘拖动内容，越过阈值后关闭所在的Activity
 */
public class SwipeBackLayout extends FrameLayout {
    /**
     * Edge flag indicating that the left edge should be affected.
     */
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;

    /**
     * Fraction of the width past which a release without velocity closes the screen: with width
     * 1080, left 400 gives 0.37 and slides out, while left 300 gives 0.28 and slides back.
     */
    private static final float DEFAULT_SCROLL_THRESHOLD = 0.3f;

    private Activity mActivity;
    private View mContentView;
    private final ViewDragHelper mDragHelper;
    private boolean mEnable = true;
    private int mEdgeFlag = EDGE_LEFT;
    private int mContentLeft;
    private float mScrollPercent;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(mEdgeFlag);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        mEdgeFlag = edgeFlags;
        mDragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    /**
     * Sets the edge size in pixels within which a swipe may start. Needs the helper's field,
     * which ViewDragHelper keeps private, so it is set through reflection.
     */
    public void setEdgeSize(int size) {
        try {
            java.lang.reflect.Field f = ViewDragHelper.class.getDeclaredField("mEdgeSize");
            f.setAccessible(true);
            f.setInt(mDragHelper, size);
        } catch (Exception ignored) {
        }
    }

    /**
     * Scroll out contentView and finish the activity
     */
    public void scrollToFinishActivity() {
        if (mContentView == null) {
            if (mActivity != null) mActivity.finish();
            return;
        }
        int left = mContentView.getWidth();
        // The slide is advanced by computeScroll; the finish then comes from onViewPositionChanged
        // when the content reaches full width.
        mDragHelper.smoothSlideViewTo(mContentView, left, 0);
        invalidate();
        // A width of 0 means the view is not laid out, so the slide cannot move and the activity
        // is finished here instead.
        if (left == 0 && mActivity != null) {
            mActivity.finish();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return false;
        }
        try {
            return mDragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return false;
        }
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mContentView != null) {
            mContentView.layout(mContentLeft, 0, mContentLeft + mContentView.getMeasuredWidth(),
                    mContentView.getMeasuredHeight());
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void attachToActivity(Activity activity) {
        mActivity = activity;
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
        if (background != 0) {
            // The content takes over the background the helper cleared from the window, so only
            // the strip it uncovers is transparent.
            decorChild.setBackgroundResource(background);
        }
        // The decor's first child is moved into this layout and this layout is added to the decor,
        // so this must run after the content has been set.
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return mEnable && child == mContentView && mDragHelper.isEdgeTouched(mEdgeFlag, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // Greater than zero only while the left edge is tracked; ViewDragHelper treats a zero
            // range as not draggable horizontally.
            return mEdgeFlag & EDGE_LEFT;
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            mContentLeft = left;
            mScrollPercent = Math.abs((float) left / (mContentView.getWidth()));
            invalidate();
            // isFinishing keeps a further report at full width from finishing again; the
            // transition is turned off because the content has already slid out.
            if (mScrollPercent >= 1 && mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int childWidth = releasedChild.getWidth();
            // Any rightward velocity closes, with no velocity the threshold decides, and any
            // leftward velocity returns to 0 even past the threshold.
            int left = xvel > 0 || (xvel == 0 && mScrollPercent > DEFAULT_SCROLL_THRESHOLD) ? childWidth : 0;
            mDragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps left between 0 and the width: -50 becomes 0, and 1200 with width 1080 becomes
            // 1080.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }
    }
}
