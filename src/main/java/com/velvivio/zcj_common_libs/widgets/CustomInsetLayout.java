package com.velvivio.zcj_common_libs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Page root under a see-through status bar: takes only the bottom window inset (the soft keyboard)
 * as padding, so that the content moves up with the keyboard and stays under the status bar.
 */
public class CustomInsetLayout extends FrameLayout {

    public CustomInsetLayout(Context context) {
        this(context, null);
    }

    public CustomInsetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomInsetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFitsSystemWindows(true);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
        return insets.consumeSystemWindowInsets();
    }
}
