/*
 * Drives the look of a title bar inside a CoordinatorLayout from the vertical position of a
 * RecyclerView sibling. Each time that RecyclerView moves, the code measures the distance between
 * its top and the bottom of the title bar plus the llTopNavigation view. It compares this with the
 * first such distance seen, which is kept in deltaY. Near the top of its range the bar is drawn
 * solid with gray text and a gray back icon. Far from it the bar is transparent with white text,
 * and in between the white text and icon fade with the ratio of the two distances.
 */
package com.velvivio.zcbproject.hnregister.ui.widgets.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.zcbproject.hnregister.R;
import com.velvivio.zcj_common_libs.utils.LogUtil;

public class HNPetCertServiceTitleBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Set on the first call and then kept as the full range; it is recomputed on each call while
     * it stays zero.
     */
    private float deltaY;  // 滚动的距离
    int colorWhite;
    int colorGray;
    int colorTransparent;

    public HNPetCertServiceTitleBehavior() {
    }

    /**
     * Colors are read only here, so a behavior built with the no-argument constructor keeps all
     * three at 0.
     */
    public HNPetCertServiceTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorWhite = ContextCompat.getColor(context, R.color.my_color_white);
        colorGray = ContextCompat.getColor(context, R.color.text_1111111);
        colorTransparent = ContextCompat.getColor(context, R.color.transparent);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Any RecyclerView sibling becomes a dependency, so onDependentViewChanged runs whenever
        // it moves or resizes.
        if (dependency instanceof RecyclerView) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        ImageView ivBack = child.findViewById(R.id.iv_back);
        TextView tvTitle = child.findViewById(R.id.tvTitle);
        View vLine = child.findViewById(R.id.vLine);
        LinearLayout llTopNavigation = parent.findViewById(R.id.llTopNavigation);
        if (deltaY == 0) {
            deltaY = dependency.getY() - child.getHeight() - llTopNavigation.getHeight();//表示的是从HeaderView滑动到Toolbar底部的距离
        }
        float y = dependency.getY() - child.getHeight() - llTopNavigation.getHeight();//表示的是从HeaderView滑动到Toolbar底部的距离
        // Clamped so that scrolling past the bar never gives a negative fade ratio.
        if (y < 0) {
            y = 0;
        }
        //根据滑动距离百分比计算透明度
        float process = y / deltaY;
        LogUtil.d("deltaY:" + deltaY + " dy:" + y + " y:" + dependency.getY() + " childHeight:" + child.getHeight() + " alpha:" + process + " llTopNavigationHeight:" + llTopNavigation.getHeight() + " llTopNavigationY:" + llTopNavigation.getY());
        // Example with deltaY 500: y up to 100 gives the solid bar, y of 400 or more gives the
        // transparent one, and y 250 gives process 0.5 for the fade.
        if (y <= deltaY / 5) {
            tvTitle.setTextColor(colorGray);
            ivBack.setImageResource(R.mipmap.app_back_gray);
            ivBack.setAlpha(1f);
            child.setBackgroundColor(colorWhite);
            vLine.setVisibility(View.VISIBLE);
        } else if (y >= deltaY * 0.8f) {
            tvTitle.setTextColor(colorWhite);
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(1f);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setTextColor(getColorWithAlpha(process, colorWhite));
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(process);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);

        }


        return true;
    }

    /**
     * 获取颜色透明度
     *
     * @return 处理了透明度的颜色值
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Scales alpha from 0..1 into 0..255, clamped, and moves it into the top byte; since the
        // low 24 bits are masked from baseColor, adding equals combining. E.g. 0.5 and 0xFF336699
        // give 127 << 24 plus 0x336699, which is 0x7F336699.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }
}
