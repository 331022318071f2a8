// Stand-in for com.jfpull PullToRefresh com.jfpull.pulltorefresh.PullToRefreshLayout: wraps its content; pulling down refreshes, pulling up loads more.
package com.jfpull.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class PullToRefreshLayout extends RelativeLayout {

    private static final int PULL_DISTANCE_DP = 64;

    private OnPullListener mListener;
    private View mLoadmoreView;
    private View mRefreshView;
    private boolean mPullDownEnable = true;
    private boolean mPullUpEnable = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mPullDirection;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPullListener(OnPullListener listener) {
        mListener = listener;
    }

    public void setPullDownEnable(boolean enable) {
        mPullDownEnable = enable;
    }

    public void setPullUpEnable(boolean enable) {
        mPullUpEnable = enable;
    }

    /** The view shown while loading more: kept as the last child, hidden until a load starts. */
    public void setCustomLoadmoreView(View view) {
        replaceChild(mLoadmoreView, view);
        mLoadmoreView = view;
    }

    /** The view shown while refreshing: kept as a child, hidden until a refresh starts. */
    public void setCustomRefreshView(View view) {
        replaceChild(mRefreshView, view);
        mRefreshView = view;
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private void replaceChild(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        if (view != null) {
            view.setVisibility(GONE);
            addView(view);
        }
    }

    /** Ends a refresh; the result is 0 for success, anything else for a failure. */
    public void refreshFinish(int refreshResult) {
        // refreshResult is ignored here: the refresh view just hides, with no success or failure
        // state shown as the library's header does.
        mRefreshing = false;
        show(mRefreshView, false);
    }

    /** Ends a load; the result is 0 for success, 1 for a failure, 2 when there is no more data. */
    public void loadmoreFinish(int loadResult) {
        mLoading = false;
        show(mLoadmoreView, false);
    }

    public void loadMoreFinish(int loadResult) {
        loadmoreFinish(loadResult);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mListener == null || mRefreshing || mLoading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(ev.getX() - mDownX)) {
                    break;
                }
                if (dy > 0 && mPullDownEnable && !canScroll(this, mDownX, mDownY, -1)) {
                    mPullDirection = 1;
                    return true;
                }
                if (dy < 0 && mPullUpEnable && !canScroll(this, mDownX, mDownY, 1)) {
                    mPullDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mPullDirection == 0) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        // Unlike the library, the content here doesn't follow the finger; a pull only counts on
        // release, once it is past 64 dp.
        if (action == MotionEvent.ACTION_UP) {
            float pulled = (ev.getY() - mDownY) * mPullDirection;
            if (pulled > PULL_DISTANCE_DP * getResources().getDisplayMetrics().density) {
                if (mPullDirection > 0) {
                    mRefreshing = true;
                    show(mRefreshView, true);
                    mListener.onRefresh(this);
                } else {
                    mLoading = true;
                    show(mLoadmoreView, true);
                    mListener.onLoadMore(this);
                }
            }
            mPullDirection = 0;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            mPullDirection = 0;
        }
        return true;
    }

    /** Whether a view under (x, y) inside parent can still scroll in the direction (-1 up, 1 down). */
    private static boolean canScroll(ViewGroup parent, float x, float y, int direction) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != VISIBLE
                    || x < child.getLeft() || x >= child.getRight() || y < child.getTop() || y >= child.getBottom()) {
                continue;
            }
            if (child.canScrollVertically(direction)) {
                return true;
            }
            if (child instanceof ViewGroup && canScroll((ViewGroup) child,
                    x - child.getLeft() + child.getScrollX(), y - child.getTop() + child.getScrollY(), direction)) {
                return true;
            }
        }
        return false;
    }

    public interface OnPullListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
