/*
 * Shows or hides the CustomTitleBar from the vertical position of a ViewPagerFixed sibling inside
 * a CoordinatorLayout. The attribute constructor converts 70dp to pixels and stores it in
 * offsetThreshold. Each onDependentViewChanged call then hides the bar while the pager's y is more
 * than twice that value and shows it otherwise. Every call also writes the pager's position to the
 * log.
 */
package com.velvivio.zcbproject.operation.ui.doctor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.utils.DensityUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;

public class DoctorInfoTitleBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Stays 0 with the no-arg constructor, in which case the bar is hidden whenever the pager's y
     * is above 0.
     */
    float offsetThreshold = 0;

    private Context context;

    public DoctorInfoTitleBehavior() {
    }

    public DoctorInfoTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Example: at a density of 3, 70dp becomes 210 px.
        offsetThreshold = DensityUtils.dp2px(context, 70f);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        LogUtils.debug("==robin layoutDependsOn child:" + child + " dependency:" + dependency);
        // Any ViewPagerFixed child of the coordinator counts as a dependency.
        return dependency instanceof ViewPagerFixed;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        CustomTitleBar customtitleBar = parent.findViewById(R.id.customtitleBar);

        LogUtils.info("old:" + dependency.getY());
        float offsetY = dependency.getY() - DensityUtils.dp2px(context, 146.5f);
        LogUtils.info("doctorInfo-- " + offsetY);
        int dy = offsetY < 0 ? -1 : (offsetY == 0 ? 0 : 1);
        LogUtils.info("计算后的dy-- " + (dependency.getY() > 2 * offsetThreshold));
        // Hide the title bar while the pager is still below twice the threshold
        if ((dependency.getY() - offsetThreshold) > offsetThreshold) {
            customtitleBar.setVisibility(View.GONE);
        } else {
            customtitleBar.setVisibility(View.VISIBLE);
        }

        // Returns true unconditionally after updating visibility.
        return true;
    }
}
