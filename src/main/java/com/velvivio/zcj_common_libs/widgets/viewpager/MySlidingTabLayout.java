/*
 * Subclass of SlidingTabLayout that adds nothing: its three constructors only pass their arguments
 * on to the parent's.
 */
package com.velvivio.zcj_common_libs.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The tab row of the personal home page.
 */
public class MySlidingTabLayout extends SlidingTabLayout {

    public MySlidingTabLayout(Context context) {
        super(context);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
