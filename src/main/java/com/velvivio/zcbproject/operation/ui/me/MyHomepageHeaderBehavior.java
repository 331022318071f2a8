/*
 * Switches a profile page's top bar between two looks as a ViewPager in the same CoordinatorLayout
 * moves. CoordinatorLayout calls onDependentViewChanged whenever the pager's position changes. On
 * the first such call, while the start offset is still zero, the behavior records the top bar
 * height and the pager's offset from the header. Each call then measures how far the pager sits
 * below that start and picks a look.
 */
package com.velvivio.zcbproject.operation.ui.me;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.velvivio.zcbproject.operation.R;

/**
 * 个人主页头部
 */
public class MyHomepageHeaderBehavior extends CoordinatorLayout.Behavior<View> {
    int whiteColor;
    int transparentColor;
    private float scrollStartY;
    private float headerHeight;

    public MyHomepageHeaderBehavior() {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof ViewPager;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        LinearLayout llHeader = parent.findViewById(R.id.llHeader);
        FrameLayout flTop = parent.findViewById(R.id.flTop);
        ImageView ivBack = parent.findViewById(R.id.iv_back);
        View vLine = parent.findViewById(R.id.vLine);
        ImageView ivTopAvator = parent.findViewById(R.id.ivTopAvator);
        TextView tvTopName = parent.findViewById(R.id.tvTopName);
        TextView tvTopFocus = parent.findViewById(R.id.tvTopFocus);
        // Zero stands for "not yet measured", so measuring repeats on every call while the
        // computed offset is still zero, for example before layout when positions are all 0.
        if (scrollStartY == 0) {

            headerHeight = flTop.getHeight();
            // The start is the pager's Y minus the header's Y; a pager at 800 and a header at 200
            // give 600, so dy counts the pixels the pager sits below 600.
            scrollStartY = dependency.getY() - llHeader.getY();
        }
        float dy = dependency.getY() - scrollStartY;
        dy = dy < 0 ? 0 : dy;
        // At or beyond the top bar height (dy 180 with a 150px bar), the bar turns transparent
        // with a white back icon and hides the avatar, name and follow text. Below it, the bar is
        // solid white with the regular icon and those views shown.
        if (dy >= headerHeight) {
            flTop.setBackgroundColor(transparentColor);
            ivBack.setImageResource(R.mipmap.app_back_white);
            vLine.setVisibility(View.GONE);

            ivTopAvator.setVisibility(View.INVISIBLE);
            tvTopName.setVisibility(View.INVISIBLE);
            tvTopFocus.setVisibility(View.INVISIBLE);

        } else {
            flTop.setBackgroundColor(whiteColor);
            ivBack.setImageResource(R.mipmap.nav_back_icon);
            vLine.setVisibility(View.VISIBLE);
            ivTopAvator.setVisibility(View.VISIBLE);
            tvTopName.setVisibility(View.VISIBLE);
            tvTopFocus.setVisibility(View.VISIBLE);
        }
        // Returning true tells CoordinatorLayout that the child's state changed.
        return true;
    }

    public MyHomepageHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        whiteColor = ContextCompat.getColor(context, R.color.my_color_white);
        transparentColor = ContextCompat.getColor(context, R.color.transparent);
    }

}
