/*
 * Restyles a title bar inside a CoordinatorLayout as a sibling RecyclerView moves. On each change
 * it measures the gap between the list's top and the combined height of the bar and the
 * llTopNavigation view. It compares that gap with the one recorded at the first nonzero callback.
 * A large gap keeps the bar transparent with a white title and back icon. A small gap turns it
 * white with a gray title and a visible divider, and in between the white title and icon fade with
 * the gap.
 */
package com.velvivio.zcbproject.jnregister.ui.widgets.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.zcbproject.jnregister.R;
import com.velvivio.zcj_common_libs.utils.LogUtil;

public class JNPetCertServiceTitleBehavior extends CoordinatorLayout.Behavior<View> {
    private float deltaY;//依赖视图初始时距标题栏底部的距离

    public JNPetCertServiceTitleBehavior() {
    }

    public JNPetCertServiceTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Colors are resolved only in this constructor, which CoordinatorLayout uses for behaviors
        // declared in XML; the no-argument constructor leaves all three at 0.
        colorWhite = ContextCompat.getColor(context, R.color.my_color_white);
        colorGray = ContextCompat.getColor(context, R.color.text_1111111);
        colorTransparent = ContextCompat.getColor(context, R.color.transparent);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Any RecyclerView sibling counts as the dependency, so the callback below runs whenever
        // it moves or resizes.
        return dependency instanceof RecyclerView;
    }

    int colorWhite;
    int colorGray;
    int colorTransparent;
    /**
     * 函数说明：当所依赖的View变换之后同时也会调用这个方法
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        ImageView  ivBack = child.findViewById(R.id.iv_back);
        TextView  tvTitle =  child.findViewById(R.id.tvTitle);
        View  vLine =  child.findViewById(R.id.vLine);

        LinearLayout  llTopNavigation = (LinearLayout)parent.findViewById(R.id.llTopNavigation);

        // deltaY is captured from the first callback whose gap is nonzero and stays fixed after
        // that; a zero gap is retried on the next call.
        if(deltaY==0) {
            deltaY =(dependency.getY() - child.getHeight() - llTopNavigation.getHeight());
        }

        float  y = (dependency.getY() - child.getHeight() - llTopNavigation.getHeight());
        // Clamped at 0 once the list slides up under the bars. alpha runs from 0 there to 1 at the
        // starting gap, and past 1 if the list moves further down.
        y = y<0?0:y;
        float  alpha = y/deltaY;
        LogUtil.d("deltaY:"+deltaY+" dy:"+y+" y:" +dependency.getY()+" childHeight:"+child.getHeight()
        +" alpha:"+alpha+" llTopNavigationHeight:"+llTopNavigation.getHeight()+" llTopNavigationY:"+llTopNavigation.getY());
        // With deltaY 500, a gap up to 100 shows the white bar, a gap of 400 or more keeps it
        // transparent, and a gap of 250 fades the title and icon to alpha 0.5.
        if(y<=deltaY/5){  //完全显示title
            tvTitle.setTextColor(colorGray);
            ivBack.setImageResource(R.mipmap.app_back_gray);
            ivBack.setAlpha(1f);
            child.setBackgroundColor(colorWhite);
            vLine.setVisibility(View.VISIBLE);
        }else  if(y>=(deltaY*0.8f)){   //完全显示顶部导航栏
            tvTitle.setTextColor(colorWhite);
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(1f);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        }else{   //顶部导航栏&title渐显渐隐
            // This band keeps the background transparent.
            child.setBackgroundColor(colorTransparent);
            tvTitle.setTextColor(getColorWithAlpha(alpha,colorWhite));
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(alpha);
            vLine.setVisibility(View.INVISIBLE);
        }

        return true;
    }

    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Puts the clamped alpha byte in the top 8 bits over the base color's RGB; the parts do
        // not overlap, so adding equals OR-ing. Alpha 0.5 gives (int)127.5 = 127, so white becomes
        // 0x7FFFFFFF.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }

}
