// Stand-in for YImagePicker 3.x com.ypx.imagepicker.views.base.PBaseLayout: a view that inflates its layout and sets itself up.
package com.ypx.imagepicker.views.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PBaseLayout extends LinearLayout {
    protected View view;

    /** The layout to inflate into this view, or 0 to build the children in code. */
    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    public PBaseLayout(Context context) {
        super(context);
        init();
    }

    public PBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int layoutId = getLayoutId();
        view = layoutId != 0 ? LayoutInflater.from(getContext()).inflate(layoutId, this, true) : this;
        initView(view);
    }

    protected int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }

    public void onBackPressed() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }
}
