/*
 * Sets a title bar's look from the vertical position of a RecyclerView it depends on inside a
 * CoordinatorLayout. On each change it measures how far the list top sits below the title bar plus
 * a navigation bar. It scales that distance by the one recorded on the first call and picks one of
 * three states: a solid bar with gray text and a divider, a transparent bar with white text, or a
 * transparent bar whose white text and back icon fade with the ratio. The two-argument constructor
 * resolves the three colours once.
 */
package com.velvivio.zcbproject.csregist.ui.widgets.behavior;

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

import com.velvivio.zcbproject.csregist.R;
import com.velvivio.zcj_common_libs.utils.LogUtil;

public class PetCertServiceTitleBehavior extends CoordinatorLayout.Behavior<View> {


    /**
     * Reference distance recorded on the first callback. While it is still 0, the next call
     * measures it again.
     */
    private float deltaY;
    int colorWhite;
    int colorGray;
    int colorTransparent;

    /**
     * Leaves the three colour fields at 0, since only the two-argument constructor resolves them.
     */
    public PetCertServiceTitleBehavior() {

    }

    public PetCertServiceTitleBehavior(Context context, AttributeSet atts) {
        super(context, atts);
        colorWhite = ContextCompat.getColor(context, R.color.my_color_white);
        colorGray = ContextCompat.getColor(context, R.color.text_1111111);
        colorTransparent = ContextCompat.getColor(context, R.color.transparent);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        ImageView ivBack = child.findViewById(R.id.iv_back);
        TextView tvTitle = child.findViewById(R.id.tvTitle);
        View vLine = child.findViewById(R.id.vLine);

        // Looked up from the parent, so the layout must contain llTopNavigation or the height
        // reads below fail.
        LinearLayout llTopNavigation = parent.findViewById(R.id.llTopNavigation);

        if (deltaY == 0) {
            deltaY = dependency.getY() - child.getHeight() - llTopNavigation.getHeight();
        }

        // Clamped at 0, so a list pushed under the bars counts as fully scrolled. For example,
        // with deltaY 500 and the list top 100 px above that line, dy becomes 0 and the solid bar
        // is chosen.
        float dy = dependency.getY() - child.getHeight() - llTopNavigation.getHeight();
        if (dy < 0) {
            dy = 0;
        }
        float alpha = dy / deltaY;
        LogUtil.d("deltaY:" + deltaY + " dy:" + dy + " y:" + dependency.getY() + " childHeight:" + child.getHeight() + " alpha:"
                + alpha
                + " llTopNavigationHeight:" + llTopNavigation.getHeight() + " llTopNavigationY:" + llTopNavigation.getY());
        // Example with deltaY 500: dy up to 100 gives the solid white bar, dy from 400 up gives
        // the transparent bar, and in between alpha is dy / 500, so 0.2 to 0.8. The middle branch
        // uses the transparent background.
        if (dy <= deltaY / 5) {
            tvTitle.setTextColor(colorGray);
            ivBack.setImageResource(R.mipmap.app_back_gray);
            ivBack.setAlpha(1.0f);
            child.setBackgroundColor(colorWhite);
            vLine.setVisibility(View.VISIBLE);
        } else if (dy >= deltaY * 0.8f) {
            tvTitle.setTextColor(colorWhite);
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(1.0f);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setTextColor(getColorWithAlpha(alpha, colorWhite));
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(alpha);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        }
        // Returning true tells CoordinatorLayout that the child was changed.
        return true;
    }

    // 更改头部透明度
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Alpha 0.5 gives (int) 127.5 = 127 in the top byte. Values above 1 clamp to 255 and
        // values below 0 clamp to 0.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        // The top byte of rgb is 0, so adding works like OR. For example, alpha 0.5 with
        // 0xFF123456 gives 0x7F123456.
        return a + rgb;
    }
}
