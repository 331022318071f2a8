/*
 * Shrinks pages vertically as they move off centre, so neighbouring pages show at 90% height.
 */
package com.velvivio.zcj_common_libs.widgets.viewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // 自定义的Scale动画
        if (position < -1 || position > 1) {
            page.setScaleY(MIN_SCALE);
        } else if (-1 <= position && position < 0) {
            // 将Y轴方向的缩放因子从  MIN_SCALE - 1.0 之间取值，改变 y轴缩放系数
            page.setScaleY(1 + position - MIN_SCALE * position);
        } else if (0 < position && position <= 1) {
            // Scale falls linearly from 1 at the centre to MIN_SCALE at ±1, so it is 0.95 at 0.5,
            // matching the left branch.
            page.setScaleY(1 - position + MIN_SCALE * position);
        } else {
            page.setScaleY(1f);
        }
    }

    private static final float MIN_SCALE = 0.9F;
}
