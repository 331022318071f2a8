/*
 * Restyles a title bar child of a CoordinatorLayout as a RecyclerView sibling moves. The first
 * time the dependency reports a change, it stores the gap between the RecyclerView's top and the
 * combined height of the title bar and the llTopNavigation view; later calls divide the current
 * gap by that stored one. A small gap gives a white bar with gray title, gray back icon and
 * visible divider, a large gap a transparent bar with white title and icon, and the band between
 * fades the white title and icon.
 */
package com.velvivio.zcbproject.standardregister.ui.widgets.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.zcbproject.standardregister.R;
import com.velvivio.zcj_common_libs.utils.LogUtil;

/**
 * 随RecyclerView位置变化切换标题栏样式的Behavior
 */
public class STAPetCertServiceTitleBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Reference gap captured on the first call; 0 means not yet measured, so it is measured again
     * on each call while it stays 0.
     */
    private float deltaY;
    int colorWhite;
    int colorGray;
    int colorTransparent;


    /**
     * This constructor leaves the three colour fields at 0, fully transparent black, because they
     * are loaded only in the two-argument constructor.
     */
    public STAPetCertServiceTitleBehavior() {
    }

    /**
     * 构造方法参数必须有,否者报错提示:** could not be instantiated.
     *
     * @param context
     * @param attrs
     */
    public STAPetCertServiceTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorWhite = ContextCompat.getColor(context, R.color.my_color_white);
        colorGray = ContextCompat.getColor(context, R.color.text_1111111);
        colorTransparent = ContextCompat.getColor(context, R.color.transparent);
    }


    /**
     * 目的是确定dependency来决定我们是否要对其做出响应，这里只对 RecyclerView 做出响应
     *
     * @param parent
     * @param child
     * @param dependency
     * @return
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
       return dependency instanceof RecyclerView;

    }

    /**
     * 根据 dependency 的位置更新 child 的标题颜色、返回图标、背景和分割线
     * 参数 第二个child 是观察者，第三个dependency是被观察者
     *
     * @param parent
     * @param child
     * @param dependency
     * @return
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        ImageView backIcon = child.findViewById(R.id.iv_back);
        TextView tvTitle = child.findViewById(R.id.tvTitle);
        View vLine = child.findViewById(R.id.vLine);

        // llTopNavigation is looked up in the CoordinatorLayout itself, not in the title bar, so
        // it must be present in that parent.
        LinearLayout llTopNavigation = parent.findViewById(R.id.llTopNavigation);
        if (deltaY == 0) {
            deltaY = dependency.getY() - child.getHeight() - llTopNavigation.getHeight();
        }
        /**
         * dy 为 dependency 与标题栏及顶部导航之间的距离,小于0时取0
         * alpha = dy/deltaY
         */
        float dy = dependency.getY() - child.getHeight() - llTopNavigation.getHeight();
        if (dy < 0) {
            dy = 0;
        }
        // Example: deltaY 500 and dy 250 give alpha 0.5; dy is never negative after the clamp, so
        // alpha is never negative either.
        float alpha = dy / deltaY;

        LogUtil.d("deltaY:" + deltaY + " dy:" + dy + " y:" + dependency.getY() + " childHeight:" + child.getHeight() + " alpha:" + alpha + " llTopNavigationHeight:" + llTopNavigation.getHeight() + " llTopNavigationY:" + llTopNavigation.getY());
        // With deltaY 500, dy up to 100 gives the solid style, dy from 400 upward the transparent
        // style, and only dy between them uses alpha, which then lies between 0.2 and 0.8.
        if (dy <= deltaY / 5) {
            tvTitle.setTextColor(colorGray);
            backIcon.setImageResource(R.mipmap.app_back_gray);
            backIcon.setAlpha(1f);
            child.setBackgroundColor(colorWhite);
            vLine.setVisibility(View.VISIBLE);
        } else if (dy >= deltaY * 0.8f) {
            tvTitle.setTextColor(colorWhite);
            backIcon.setImageResource(R.mipmap.app_back_white);
            backIcon.setAlpha(1f);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setTextColor(getColorWithAlpha(alpha, colorWhite));
            backIcon.setImageResource(R.mipmap.app_back_white);
            backIcon.setAlpha(alpha);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        }
        // Returning true tells CoordinatorLayout that the child's appearance was changed.
        return true;
    }

    /**
     * Scales alpha to 0..255, clamps it, shifts it into the top byte and adds the base colour's
     * RGB bits; the two parts do not overlap, so the sum equals a bitwise OR. Example: alpha 0.5
     * gives 127, so white becomes 0x7FFFFFFF.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }

}
