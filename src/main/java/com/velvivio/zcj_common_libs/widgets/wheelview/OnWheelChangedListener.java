/*
 * Told the old and new index whenever a wheel's current item changes.
 */
package com.velvivio.zcj_common_libs.widgets.wheelview;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
