/*
 * Told when a drag on a wheel starts and ends.
 */
package com.velvivio.zcj_common_libs.widgets.wheelview;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
