/*
 * Restyles a title bar as a sibling RecyclerView moves inside a CoordinatorLayout. layoutDependsOn
 * ties the behavior to any RecyclerView, and CoordinatorLayout then calls onDependentViewChanged
 * whenever that list moves. Each call compares the list's current gap below the title bar and the
 * llTopNavigation bar with the gap recorded on the first call. From that it picks one of three
 * looks: a solid white bar with gray text, a transparent bar with white text, or a fading state in
 * between. The colour fields are set only by the (Context, AttributeSet) constructor; the
 * no-argument constructor leaves them at 0.
 */
package com.velvivio.zcbproject.whregister.ui.widgets.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.zcbproject.whregister.R;
import com.velvivio.zcj_common_libs.utils.LogUtil;

/**
 * 具体的实现行为的类
 */
public class WHPetCertServiceTitleBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Reference gap, taken the first time it is still 0; every later gap is divided by it, and if
     * the first measurement is 0 it is taken again on the next call.
     */
    private float deltaY;
    int colorWhite;
    int colorGray;
    int colorTransparent;

    public WHPetCertServiceTitleBehavior() {
    }

    public WHPetCertServiceTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorWhite = ContextCompat.getColor(context, R.color.my_color_white);
        colorGray = ContextCompat.getColor(context, R.color.text_1111111);
        colorTransparent = ContextCompat.getColor(context, R.color.transparent);
    }

    /**
     * 这里就是要确定要观察那个view---dependency
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View view, View dependency) {
        if (dependency instanceof RecyclerView) {
            return true;
        }
        return false;
    }

    /**
     * 这个就是 dependency也就是观察的view 位置变化时就会被调用
     *
     * @return 总是true
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View view, View dependency) {
        float dy;
        float alpha;
        ImageView ivBack = view.findViewById(R.id.iv_back);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        View vLine = view.findViewById(R.id.vLine);
        LinearLayout llTopNavigation = parent.findViewById(R.id.llTopNavigation);
        if (0 == deltaY) {
            deltaY = dependency.getY() - view.getHeight() - llTopNavigation.getHeight();
        }
        // List top minus both bar heights; a list at y 700 under a 120-pixel bar and an 80-pixel
        // navigation strip gives 500.
        dy = dependency.getY() - view.getHeight() - llTopNavigation.getHeight();
        // Clamped so a list scrolled past the bars counts as fully collapsed and alpha never goes
        // negative.
        if (dy < 0) {
            dy = 0;
        }
        // Falls from 1 at the starting position to 0 when collapsed; with deltaY 500 and dy 300 it
        // is 0.6.
        alpha = dy / deltaY;
        LogUtil.d("deltaY:" + deltaY + " dy:" + dy + " y:" + dependency.getY() + " childHeight:" + view.getHeight() + " alpha:" + alpha + " llTopNavigationHeight:" + llTopNavigation.getHeight() + " llTopNavigationY:" + llTopNavigation.getY());

        // Bottom fifth of the range: with deltaY 500, any dy up to 100 gives the solid white bar,
        // gray text and a visible divider.
        if (dy <= deltaY / 5) {
            tvTitle.setTextColor(colorGray);
            ivBack.setImageResource(R.mipmap.app_back_gray);
            ivBack.setAlpha(1.0f);
            view.setBackgroundColor(colorWhite);
            vLine.setVisibility(View.VISIBLE);
        } else if (dy >= deltaY * 0.8f) {
            tvTitle.setTextColor(colorWhite);
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(1.0f);
            view.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setTextColor(getColorWithAlpha(alpha, colorWhite));
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(alpha);
            view.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    /**
     * @param ratio 比例
     * @param color 的ARGB值，其中的透明度属性将被改变
     * @return 具有改变透明度属性的颜色
     */
    public static int getColorWithAlpha(float ratio, int color) {
        // Scales the ratio to 0..255 and clamps it, so a ratio of 1.5 gives 255 and a negative
        // ratio gives 0.
        int alpha = Math.min(255, Math.max(0, (int) (ratio * 255.0f)));
        // Replaces the top byte of color with alpha and keeps its RGB; adding works like OR
        // because the masked RGB leaves the top byte zero.
        return (alpha << 24) + (color & 0xffffff);
    }
}
