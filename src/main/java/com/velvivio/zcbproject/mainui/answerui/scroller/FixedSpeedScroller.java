/*
 * Scroller that ignores any requested duration and runs every scroll over mDuration, 500 ms, so
 * page turns take the same time whatever the distance.
 */
package com.velvivio.zcbproject.mainui.answerui.scroller;

import android.content.Context;
import android.widget.Scroller;

/**
 * 固定翻页时长的 Scroller
 */
public class FixedSpeedScroller extends Scroller {
    private int mDuration = 500;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is discarded.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
