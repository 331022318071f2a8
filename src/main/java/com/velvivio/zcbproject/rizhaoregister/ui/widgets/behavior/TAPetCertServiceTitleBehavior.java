/*
 * Restyles a title bar as a RecyclerView below it in a CoordinatorLayout moves. The bar fades from
 * transparent with white text and a white back icon to a white bar with gray text, a gray icon and
 * a divider. The gap between the list's top and the bottom of the title bar plus the top
 * navigation bar is measured on the first callback and kept as the full-scale reference. Each
 * later callback divides the current gap by it to get an alpha.
 */
package com.velvivio.zcbproject.rizhaoregister.ui.widgets.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.zcbproject.rizhaoregister.R;
import com.velvivio.zcj_common_libs.utils.LogUtil;

public class TAPetCertServiceTitleBehavior extends CoordinatorLayout.Behavior<View> {
    private float deltaY;
    /**
     * Filled only by the XML constructor; the no-arg constructor leaves all three colors at 0.
     */
    int colorWhite;
    int colorGray;
    int colorTransparent;
    public TAPetCertServiceTitleBehavior() {
        super();
    }

    public TAPetCertServiceTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorWhite= ContextCompat.getColor(context, R.color.my_color_white);
        colorGray= ContextCompat.getColor(context, R.color.text_1111111);
        colorTransparent= ContextCompat.getColor(context, R.color.transparent);

    }
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        ImageView ivBack = (ImageView) child.findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) child.findViewById(R.id.tvTitle);
        View vLine =child.findViewById(R.id.vLine);
        LinearLayout llTopNavigation=(LinearLayout)parent.findViewById(R.id.llTopNavigation);
        // deltaY stays 0 until the first nonzero gap is measured, and then it is kept for every
        // later callback.
        if (deltaY == 0) {
            deltaY = (dependency.getY() - child.getHeight())-llTopNavigation.getHeight();
        }
        float y =(dependency.getY() - child.getHeight())-llTopNavigation.getHeight();

        // The gap is clamped at 0 so alpha never goes negative once the list slides under the bar.
        if (y < 0) {
            y = 0;
        }
        float alpha = (y / deltaY);
        LogUtil.d("deltaY:"+deltaY+" dy:"+y+" y:"+dependency.getY()+" childHeight:"+child.getHeight()+" alpha:"+alpha+" llTopNavigationHeight:"+llTopNavigation.getHeight()+" llTopNavigationY:"+llTopNavigation.getY());
        // Example: with deltaY 500, a gap of up to 100 gives the white bar, 400 or more gives the
        // transparent one, and 250 gives alpha 0.5 for the text and icon.
        if(y<=deltaY/5){
            tvTitle.setTextColor(colorGray);
            ivBack.setImageResource(R.mipmap.app_back_gray);
            ivBack.setAlpha(1f);
            child.setBackgroundColor(colorWhite);
            vLine.setVisibility(View.VISIBLE);
        }else if(y>=deltaY*0.8f){
            tvTitle.setTextColor(colorWhite);
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(1f);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        }else {
            tvTitle.setTextColor(getColorWithAlpha(alpha, colorWhite));
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(alpha);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Alpha is scaled to 0..255 and clamped, then placed in the top byte over the base color's
        // RGB; for example 0.5 gives 127, so white becomes 0x7FFFFFFF.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }
}
