/*
 * Subclass of the widgets.wheelview WheelView that adds nothing; both constructors only pass their
 * arguments to the parent, so layouts can name it from this package.
 */
package com.velvivio.zcj_common_libs.common.helper.chooselibs;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel of the picker layouts (pickerview_time, layout_bottom_wheel_option).
 */
public class WheelView extends com.velvivio.zcj_common_libs.widgets.wheelview.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
