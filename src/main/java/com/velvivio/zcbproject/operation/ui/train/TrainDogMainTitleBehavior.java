/*
 * Animates a dog-training page's title bar, header image and tab indicator as a ViewPagerFixed in
 * the same CoordinatorLayout moves. On the first change callback with an unset start, it records
 * the pager's distance below the title bar and the indicator stacked together. Each call turns the
 * current distance into percent, which is 0 at that start and 1 once the distance reaches zero.
 * That fraction drives the indicator's side margins and background, the header image's scale and
 * alpha, and the title bar's color fade. Near the top, a final switch gives a solid bar with a
 * dark icon.
 */
package com.velvivio.zcbproject.operation.ui.train;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.utils.DensityUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;
import com.velvivio.zcj_common_libs.widgets.viewpager.ViewPagerIndicator;

public class TrainDogMainTitleBehavior extends CoordinatorLayout.Behavior<View> {
    private ArgbEvaluator argbEvaluator;//设置颜色渐变
    private Drawable backgroundDrawable;
    private int whiteColor;
    private int transparentColor;
    private int darkTextColor;
    private float scrollStartY;
    /**
     * This is 12dp in pixels, the side margin the indicator gets when the pager is at its starting
     * distance.
     */
    private int scrollThreshold;


    public TrainDogMainTitleBehavior() {
    }

    public TrainDogMainTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        argbEvaluator = new ArgbEvaluator();

        backgroundDrawable = context.getDrawable(R.mipmap.base_bg_menus);

        whiteColor = ContextCompat.getColor(context, R.color.my_color_white);
        transparentColor = ContextCompat.getColor(context, R.color.transparent);

        darkTextColor = ContextCompat.getColor(context, R.color.my_color_222222);
        scrollThreshold = (int) (DensityUtils.dp2px(context, 12f));


    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        LogUtils.log("==leon layoutDependsOn child:" + child + " dependency:" + dependency);
        return dependency instanceof ViewPagerFixed;
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        FrameLayout flIndicator = parent.findViewById(R.id.flIndicator);
        ViewPagerIndicator indicator = parent.findViewById(R.id.trainTab);
        ImageView ivBack = parent.findViewById(R.id.iv_back);
        ImageView ivHeader = parent.findViewById(R.id.ivHeader);
        TextView titleName = parent.findViewById(R.id.title_name);

        TextView tvTitle = parent.findViewById(R.id.tvTitle);

        if (scrollStartY == 0) {
            // Measured once: a pager at 900, a title bar of 150 and an indicator of 120 give a
            // start distance of 630.
            scrollStartY = dependency.getY() - child.getHeight() - flIndicator.getHeight();
        }


        // The current gap is measured the same way as the start rather than relative to it, and it
        // is clamped at zero.
        float dy = dependency.getY() - child.getHeight() - flIndicator.getHeight();
        dy = dy <= 0 ? 0 : dy;


        //计算 dy的百分比
        float percent = (scrollStartY - dy) / scrollStartY;

        // 计算progress，使其在0到1之间变化
        float indicatorPercent = 1 - percent;

        // Continuing the example, dy 315 gives percent 0.5, indicatorPercent 0.5 and half the 12dp
        // margin. dy 630 gives the full margin, and dy 0 gives none.
        int margin = (int) (scrollThreshold * indicatorPercent);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flIndicator.getLayoutParams();
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        // Setting the params again requests a new layout, so the margin change takes effect.
        flIndicator.setLayoutParams(layoutParams);

        // Within the last 5% of travel, the indicator turns plain white; otherwise it shows the
        // menu background image.
        if (indicatorPercent <= 0.05) {
            flIndicator.setBackgroundColor(whiteColor);
        } else {
            flIndicator.setBackground(backgroundDrawable);
        }


        float minScale = 1.0f;

        // 使用线性插值法求取当前scale
        float percentScale = percent * 0.4f + minScale;

        // Scale runs from 1.0 at the start to 1.4 when the pager reaches the bar, while alpha
        // falls from 1 to 0, so the image grows as it fades.
        ivHeader.setScaleX(percentScale);
        ivHeader.setScaleY(percentScale);
        ivHeader.setAlpha(indicatorPercent);


        //更新头部View背景色渐变
        child.setBackgroundColor((int) argbEvaluator.evaluate(percent, transparentColor, whiteColor));
        // The title text fades from transparent to the dark text color along the same fraction the
        // bar uses to go from transparent to white.
        titleName.setTextColor((int) argbEvaluator.evaluate(percent, transparentColor, darkTextColor));


        // Once indicatorPercent is at most 0.3 (70% of the travel done), solid white and dark text
        // overwrite the interpolated colors, and the back icon switches to its dark version.
        if (indicatorPercent <= 0.3) {
            ivBack.setImageResource(R.mipmap.nav_back_icon);
            child.setBackgroundColor(whiteColor);
            titleName.setTextColor(darkTextColor);
        } else {
            ivBack.setImageResource(R.mipmap.app_back_white);
        }


        LogUtils.log("== onDependentViewChanged dy:" + dy + " flIndicatorHeigth:" + flIndicator.getHeight() + " tvTitleY:" + tvTitle.getY() + " childHeight:" + child.getHeight()
                + " dy:" + dy + "  progress:" + percent + " deltaY:" + scrollStartY + " indicatorPercent:" + indicatorPercent);


        return true;
    }

}
