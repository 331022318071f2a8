/*
 * Restyles a title bar as the RecyclerView beside it in a CoordinatorLayout moves. Each move of
 * the list calls onDependentViewChanged, which measures the gap between the list's top and the
 * bottom of the title bar plus the llTopNavigation view. That gap is compared with the gap
 * recorded on the first call, and one of three styles is picked: solid white bar with gray text
 * near the top, transparent bar with white text and icon when far, and a white fade in between.
 */
package com.velvivio.zcbproject.jinanregister.ui.widgets.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.zcbproject.jinanregister.R;
import com.velvivio.zcj_common_libs.utils.LogUtil;

/**
 * 标题栏随列表滚动渐变
 */
public class JinanPetCertServiceTitleBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Resolved only in the attribute constructor; the no-argument constructor leaves all three at
     * 0, which as ARGB is fully transparent.
     */
    int colorWhite;
    int colorGray;
    int colorTransparent;

    /**
     * Stays 0 until first measured, so if the first gap is 0 it is measured again on the next
     * call.
     */
    private float deltaY;
    public JinanPetCertServiceTitleBehavior() {
    }
    public JinanPetCertServiceTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorWhite = ContextCompat.getColor(context, R.color.my_color_white);
        colorGray = ContextCompat.getColor(context, R.color.text_1111111);
        colorTransparent = ContextCompat.getColor(context, R.color.transparent);
    }

    /**
     * 监听哪个组件 - 监听recyclerview的滚动
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RecyclerView;
    }

    /**
     * 滚动
     * @param child 子组件
     * @param dependency  依赖的组件
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        ImageView ivBack = child.findViewById(R.id.iv_back);
        TextView tvTitle = child.findViewById(R.id.tvTitle);
        View vLine = child.findViewById(R.id.vLine);
        LinearLayout llTopNavigation = (LinearLayout) parent.findViewById(R.id.llTopNavigation);
        if (deltaY == 0) {
            //首次记录可滚动的最大距离
            deltaY = dependency.getY() - child.getHeight() - llTopNavigation.getHeight();
        }
        // If the list top is at y 600, the bar is 100 tall and the navigation 150, the gap is 350,
        // and the first call stores 350 as deltaY.
        float dy = dependency.getY() - child.getHeight() - llTopNavigation.getHeight();
        // Clamping stops the gap going negative once the list slides under the bar, so alpha never
        // drops below 0.
        if (dy < 0) {
            dy = 0L;
        }
        //获取伸缩过渡百分比
        float alpha = dy / deltaY;
        LogUtil.d("deltaY:"+deltaY+ " dy:"+dy+" y:"+dependency.getY()+" childHeight:"+child.getHeight()+" alpha:"+alpha+" llTopNavigationHeight:" + llTopNavigation.getHeight() + " llTopNavigationY:" + llTopNavigation.getY());

        // With deltaY 350, a gap up to 70 gives the collapsed style, 280 or more the expanded
        // style, and a gap of 175 falls between with alpha 0.5.
        if (dy <= deltaY / 5) {
            // 完全折叠
            tvTitle.setTextColor(colorGray);
            ivBack.setImageResource(R.mipmap.app_back_gray);
            ivBack.setAlpha(1.0f);
            child.setBackgroundColor(colorWhite);
            vLine.setVisibility(View.VISIBLE);

        } else if (dy >= deltaY * 0.8f) {

            // 完全展开
            tvTitle.setTextColor(colorWhite);
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(1.0f);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);

        } else {

            // The middle band uses the transparent background.
            tvTitle.setTextColor(getColorWithAlpha( alpha,colorWhite));
            ivBack.setImageResource(R.mipmap.app_back_white);//渐变过程中，白色icon
            // Icon opacity follows the same ratio as the title text.
            ivBack.setAlpha(alpha);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        }

        // Returning true reports that the child's appearance changed.
        return true;
    }

    /**
     * 根据比率设置颜色的透明度，RGB保持不变
     *
     * @param ratio float 0-1之间
     * @return int  argb
     */
    public static int getColorWithAlpha(float ratio, int color) {
        // The ratio is scaled and clamped to 0 to 255; 0.5 gives 127 after truncation.
        int alpha = Math.min(255, Math.max(0, (int) (ratio * 255.0f)));
        // The shifted alpha and the masked RGB bits do not overlap, so the sum equals a bitwise
        // OR; white with alpha 127 gives 0x7FFFFFFF, and alphas of 128 or more yield a negative
        // int, which is still a valid ARGB color.
        return (alpha << 24) + (color & 0xffffff);
    }
}
