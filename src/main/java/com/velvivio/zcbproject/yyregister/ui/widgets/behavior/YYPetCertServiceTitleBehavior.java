/*
 * Restyles a title bar in a CoordinatorLayout as a RecyclerView sibling moves. Each move measures
 * how far the list's top lies below the title bar and the top navigation bar, and compares that
 * with the first non-zero distance seen. The result picks a solid white bar with gray text, a
 * transparent bar with white text, or a white title fading in between.
 */
package com.velvivio.zcbproject.yyregister.ui.widgets.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.zcbproject.yyregister.R;
import com.velvivio.zcj_common_libs.utils.LogUtil;

public class YYPetCertServiceTitleBehavior extends CoordinatorLayout.Behavior<View> {
    private float deltaY;

    int colorWhite;
    int colorGray;
    int colorTransparent;
    /**
     * This constructor leaves the three colors at 0; CoordinatorLayout uses the (Context,
     * AttributeSet) one when the behavior is named in a layout.
     */
    public YYPetCertServiceTitleBehavior() {
    }

    public YYPetCertServiceTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.colorWhite = ContextCompat.getColor(context, R.color.my_color_white);
        this.colorGray = ContextCompat.getColor(context, R.color.text_1111111);
        this.colorTransparent = ContextCompat.getColor(context, R.color.transparent);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RecyclerView ;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        ImageView ivBack = (ImageView) child.findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) child.findViewById(R.id.tvTitle);
        View vLine = child.findViewById(R.id.vLine);
        LinearLayout llTopNavigation = (LinearLayout)parent.findViewById(R.id.llTopNavigation);
        // deltaY is recomputed while it is zero, then kept as the full-scale distance.
        if (deltaY == 0.0f) {
            deltaY = dependency.getY() - child.getHeight() -  llTopNavigation.getHeight();
        }
        // 位移
        float dy = dependency.getY() - child.getHeight() -  llTopNavigation.getHeight();
        if(dy < 0){
            dy = 0;
        }
        //计算一个alpha值
        float alpha = dy/deltaY;
        LogUtil.d("deltaY:"+deltaY+" dy:"+dy+" y:"+dependency.getY()+" childHeight:"+child.getHeight()+" alpha:"+alpha+" llTopNavigationHeight:"+llTopNavigation.getHeight()+" llTopNavigationY:"+llTopNavigation.getY());
        // With deltaY 500, a dy up to 100 gives the solid bar, 400 or more the transparent one,
        // and 300 the middle branch with alpha 0.6.
        if(dy <= (deltaY/5)){
            tvTitle.setTextColor(colorGray);
            ivBack.setImageResource(R.mipmap.app_back_gray);
            ivBack.setAlpha(1.0f);
            child.setBackgroundColor(colorWhite);
            vLine.setVisibility(View.VISIBLE);
        }else if(dy >= (deltaY*0.8f)){
            tvTitle.setTextColor(colorWhite);
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(1.0f);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        }else {
            //设置文字和图片白色
            tvTitle.setTextColor(getColorWithAlpha(alpha,colorWhite));
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(alpha);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    /**
     * 颜色透明度计算
     *
     * @param alpha 透明度 0.0 ~ 1.0
     * @param baseColor 整型的颜色值
     * @return 带有透明度的颜色值
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Alpha is scaled to 0-255, clamped and moved into the top byte; since the RGB part has no
        // bits there, adding combines them. Alpha 0.6 on white gives 0x99FFFFFF.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }
}
