/*
 * A GridView that measures to the full height of its content, for use inside a scrolling parent.
 */
package com.velvivio.zcbproject.common.view.OiGridView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的GridView，高度随内容展开
 */
public class OiGridView extends GridView {

    public OiGridView(Context context) {
        super(context);
    }

    public OiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OiGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits the measure spec's size bits, so
        // with AT_MOST the grid takes the height all its rows need instead of scrolling.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
