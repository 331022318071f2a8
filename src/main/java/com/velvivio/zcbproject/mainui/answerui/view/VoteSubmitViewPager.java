/*
 * ViewPager that never intercepts or handles touch events, so swipes do nothing and pages change
 * only when code sets the current item.
 */
package com.velvivio.zcbproject.mainui.answerui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 答题页：只能通过作答翻页，不能手动滑动
 */
public class VoteSubmitViewPager extends ViewPager {

    public VoteSubmitViewPager(Context context) {
        super(context);
    }

    public VoteSubmitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent still lets touches reach the page's children,
        // so taps on the options keep working.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
