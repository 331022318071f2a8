/*
 * Adds a switch to NestedViewPager. When scanScroll is false, both interception and touch handling
 * return false, so drags do not move the pager and pages change only through setCurrentItem.
 */
package com.velvivio.zcj_common_libs.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A NestedViewPager whose swiping can be turned off (setScanScroll(false)); pages can then change
 * only through setCurrentItem.
 */
public class NestedViewPager2 extends NestedViewPager {
    /**
     * True by default, so swiping works until setScanScroll(false).
     */
    private boolean scanScroll = true;

    public NestedViewPager2(Context context) {
        super(context);
    }

    public NestedViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }
}
