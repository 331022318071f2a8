/*
 * Fades a title bar in a CoordinatorLayout based on where a RecyclerView sits below it. On each
 * move of the list it measures dy, the gap between the list's top and the bottom of the bar plus
 * the llTopNavigation row. It compares dy with deltaY, the gap taken on the first call. A small
 * gap gives a solid bar with a visible divider, a large gap gives a transparent bar, and in
 * between the white title and back icon fade by dy/deltaY. The colors are loaded only by the
 * attribute-set constructor, which CoordinatorLayout uses when the behavior is declared in layout
 * XML.
 */
package com.velvivio.zcbproject.zhuzhou.ui.widgets.behavior;

import android.annotation.SuppressLint;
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

import com.velvivio.zcbproject.zhuzhou.R;
import com.velvivio.zcj_common_libs.utils.LogUtil;

public class ZhuZhouPetCertServiceTitleBehavior extends CoordinatorLayout.Behavior<View> {
    int colorWhite;
    int colorGray;
    int colorTransparent;
    /**
     * Reference gap from the first measurement; it is taken again on every call for as long as it
     * is still exactly 0.
     */
    private float deltaY;

    /**
     * Replaces the alpha byte of baseColor. Alpha is scaled to 0..255 and clamped, so 0.5 gives
     * 127 and anything above 1 gives 255. The mask keeps only the RGB bits, so the addition never
     * carries.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }

    public ZhuZhouPetCertServiceTitleBehavior() {
        super();
    }

    public ZhuZhouPetCertServiceTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorWhite = ContextCompat.getColor(context, R.color.my_color_white);
        colorGray = ContextCompat.getColor(context, R.color.text_1111111);
        colorTransparent = ContextCompat.getColor(context, R.color.transparent);
    }

    /**
     * Any RecyclerView sibling counts as a dependency, so onDependentViewChanged runs whenever
     * such a view moves or resizes.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        //返回ture代表依赖
        return dependency instanceof RecyclerView;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        ImageView backBtn = child.findViewById(R.id.iv_back);
        TextView title = child.findViewById(R.id.tvTitle);
        View line = child.findViewById(R.id.vLine);
        LinearLayout topNavigation = parent.findViewById(R.id.llTopNavigation);

        if (deltaY == 0) {
            deltaY = dependency.getY() - child.getHeight() - topNavigation.getHeight();
        }

        //计算当前的dy
        float dy = dependency.getY() - child.getHeight() - topNavigation.getHeight();
        // Once the list has slid past the bar, dy stays at 0, so alpha never goes negative.
        if (dy < 0) {
            dy = 0;
        }

        //透明度
        float alpha = dy / deltaY;
        LogUtil.d("deltaY:" + deltaY + " dy:" + dy + " y:" + dependency.getY() + " childHeight:" + child.getHeight() + " alpha:" + alpha + " llTopNavigationHeight:" + topNavigation.getHeight() + " llTopNavigationY:" + topNavigation.getY());
        // With deltaY 500, dy up to 100 gives the solid bar and dy from 400 gives the transparent
        // bar. A dy of 250 fades the title and icon to alpha 0.5, so the fade only spans alpha 0.2
        // to 0.8 before it snaps.
        if (dy <= deltaY / 5) {
            title.setTextColor(colorGray);
            backBtn.setImageResource(R.mipmap.app_back_gray);
            backBtn.setAlpha(1f);
            child.setBackgroundColor(colorWhite);
            line.setVisibility(View.VISIBLE);
        } else if (dy >= deltaY * 0.8f) {
            //透明
            title.setTextColor(colorWhite);
            backBtn.setImageResource(R.mipmap.app_back_white);
            backBtn.setAlpha(1f);
            child.setBackgroundColor(colorTransparent);
            line.setVisibility(View.INVISIBLE);
        } else {
            //渐变
            title.setTextColor(getColorWithAlpha(alpha, colorWhite));
            backBtn.setImageResource(R.mipmap.app_back_white);
            backBtn.setAlpha(alpha);
            child.setBackgroundColor(colorTransparent);
            line.setVisibility(View.INVISIBLE);
        }

        return true;
    }
}
