/*
 * Drives a dog-certificate service page's title bar from a RecyclerView's position in the same
 * CoordinatorLayout. On the first change callback with an unset offset, it records the list's
 * distance below this child and the navigation row. Each call divides the current distance by that
 * offset to get an alpha, which is 1 at the start and 0 at the top. Three bands of that distance
 * pick one of three looks: a solid white bar, a transparent bar with white icons, or a transparent
 * bar whose title and back icon fade. withAlpha builds the faded title color.
 */
package com.velvivio.zcbproject.taregister.ui.widgets.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.zcbproject.taregister.R;
import com.velvivio.zcj_common_libs.utils.LogUtils;

/**
 * 犬证服务头部行为
 */
public class TAPetCertServiceTitleBehavior extends CoordinatorLayout.Behavior<View> {
    int whiteColor;

    int transparentColor;
    int titleColor;
    private float startOffset;

    public TAPetCertServiceTitleBehavior() {
    }

    public TAPetCertServiceTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        whiteColor = ContextCompat.getColor(context, R.color.my_color_white);
        titleColor = ContextCompat.getColor(context, R.color.text_1111111);
        transparentColor = ContextCompat.getColor(context, R.color.transparent);

    }

    /**
     * Replaces the color's alpha byte with alpha scaled to 0–255 and clamped, keeping its RGB. For
     * example, alpha 0.5 on white puts 127 in the top byte with 0xFFFFFF below.
     */
    public static int withAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        // Addition acts as a bitwise OR here because the alpha and RGB bits never overlap.
        return a + rgb;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The title views are looked up inside the child, while the navigation row comes from the
        // parent.
        ImageView ivBack = child.findViewById(R.id.iv_back);
        TextView tvTitle = child.findViewById(R.id.tvTitle);
        View vLine = child.findViewById(R.id.vLine);

        LinearLayout llTopNavigation = parent.findViewById(R.id.llTopNavigation);
        if (startOffset == 0) {
            startOffset = dependency.getY() - child.getHeight() - llTopNavigation.getHeight();
        }

        float dy = dependency.getY() - child.getHeight() - llTopNavigation.getHeight();
        dy = dy < 0 ? 0 : dy;
        // A start of 500 and a dy of 250 give an alpha of 0.5.
        float alpha = dy / startOffset;


        LogUtils.log("deltaY:" + startOffset + " dy:" + dy + " y:" + dependency.getY() + " childHeight:" + child.getHeight() + " alpha:" + alpha + " llTopNavigationHeight:" + llTopNavigation.getHeight() + " llTopNavigationY:" + llTopNavigation.getY());

        // Within the last fifth the bar is solid white with a gray back icon. From 80% up it is
        // transparent with white icons. In between, the title and icon fade over a transparent
        // background.
        if (dy <= (startOffset / 5)) {
            tvTitle.setTextColor(titleColor);
            ivBack.setImageResource(R.mipmap.app_back_gray);
            ivBack.setAlpha(1f);
            child.setBackgroundColor(whiteColor);
            vLine.setVisibility(View.VISIBLE);

        } else {
            if (dy >= (startOffset * 0.8f)) {
                tvTitle.setTextColor(whiteColor);
                ivBack.setImageResource(R.mipmap.app_back_white);
                ivBack.setAlpha(1f);

                child.setBackgroundColor(transparentColor);
                vLine.setVisibility(View.INVISIBLE);
            } else {
                // This branch runs only for dy strictly between one fifth and four fifths of the
                // offset, so alpha stays between 0.2 and 0.8 and the title and icon never fully
                // fade. With dy 250 of 500, the title gets alpha byte 127.
                tvTitle.setTextColor(withAlpha(alpha, whiteColor));
                ivBack.setImageResource(R.mipmap.app_back_white);
                ivBack.setAlpha(alpha);
                child.setBackgroundColor(transparentColor);
                vLine.setVisibility(View.INVISIBLE);

            }

        }

        return true;
    }
}
