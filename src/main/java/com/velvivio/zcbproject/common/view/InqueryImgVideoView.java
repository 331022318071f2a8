/*
 * A LinearLayout with no behaviour of its own; the three constructors pass their arguments
 * unchanged to LinearLayout, so it can be built in code or inflated from XML.
 */
package com.velvivio.zcbproject.common.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InqueryImgVideoView extends LinearLayout {
    public InqueryImgVideoView(Context context) {
        super(context);
    }

    public InqueryImgVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InqueryImgVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
