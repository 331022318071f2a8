/*
 * Keeps a Chronometer counting even when its window is hidden, by reporting every window
 * visibility change to the base class as visible.
 */
package com.velvivio.zcbproject.ease.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Chronometer;

public class MyChronometer extends Chronometer{
    public MyChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context) {
        super(context);
    }

    /**
     * Passing VISIBLE regardless of the real value stops the base Chronometer from pausing its
     * ticking when hidden.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(View.VISIBLE);
    }
}
