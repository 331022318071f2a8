/*
 * Toggles a store home page's floating title between a red gradient bar and a transparent one as a
 * RecyclerView in the same CoordinatorLayout moves. On the first change callback with an unset
 * start, it records the list's Y minus this child's height. Each later call measures how far the
 * list sits below that point and compares the distance with a 15dp threshold.
 */
package com.velvivio.zcbproject.operation.ui.tobuy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.utils.DensityUtils;

/**
 * 宠物店首页悬浮
 */
public class ToBuyMainTitleBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * This is 15dp converted to pixels in the inflation constructor; at 3x density it is 45px.
     */
    float scrollThreshold = 0;
    Drawable gradientBackground;
    private Context context;
    private float scrollStartY;
    private int transparentColor;


    public ToBuyMainTitleBehavior() {
    }

    public ToBuyMainTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        scrollThreshold = DensityUtils.dp2px(context, 15f);

        transparentColor = ContextCompat.getColor(context, R.color.transparent);

        gradientBackground = context.getDrawable(R.drawable.base_shape_red_gradient);
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RecyclerView;
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        View llTopTitle = parent.findViewById(R.id.llTopTitle);
        View topBar = parent.findViewById(R.id.top_bar);

        if (scrollStartY == 0) {
            scrollStartY = dependency.getY() - child.getHeight();
        }


        float dy = dependency.getY() - scrollStartY;
        // The value is clamped at zero, so a list above its start point counts as no movement.
        dy = dy <= 0 ? 0 : dy;

        String message = "-->onDependentViewChanged: dy:" + dy + "  deltaY:" + scrollStartY;


        //如果到达临界值，则设置此时的背景色
        if (dy <= scrollThreshold) {
            // Within the threshold (dy 10px against 45px), the gradient shows along with the title
            // row. Past it, the bar is transparent and the row is INVISIBLE, so it still takes up
            // its space.
            topBar.setBackground(gradientBackground);
            llTopTitle.setVisibility(View.VISIBLE);
        } else {
            topBar.setBackgroundColor(transparentColor);
            llTopTitle.setVisibility(View.INVISIBLE);
        }

        return true;
    }


}
