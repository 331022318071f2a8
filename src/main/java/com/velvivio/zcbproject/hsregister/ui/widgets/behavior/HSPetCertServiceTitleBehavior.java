/*
 * Fades a title bar in a CoordinatorLayout as a RecyclerView sibling moves. Each time the list
 * moves, it measures the gap between the list's top and the bar's bottom plus the navigation row's
 * height, and divides by the first gap that wasn't zero to get a fraction. From that fraction it
 * picks one of three looks: a solid white bar, a clear bar, or a clear bar whose title and back
 * icon fade. The colors are resolved once in the XML constructor and reused on every change.
 */
package com.velvivio.zcbproject.hsregister.ui.widgets.behavior;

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

import com.velvivio.zcbproject.hsregister.R;
import com.velvivio.zcj_common_libs.utils.LogUtil;

public class HSPetCertServiceTitleBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Set only by the two-argument constructor; the no-argument constructor leaves all three at 0.
     */
    int colorWhite;
    int colorGray;
    int colorTransparent;

    public HSPetCertServiceTitleBehavior() {
        super();
    }

    public HSPetCertServiceTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorWhite = ContextCompat.getColor(context, R.color.my_color_white);
        colorGray = ContextCompat.getColor(context, R.color.text_1111111);
        colorTransparent = ContextCompat.getColor(context, R.color.transparent);
    }

    /**
     * Full fade range, taken from the gap on the first change call while this is still 0; every
     * later gap is divided by it.
     */
    private float deltaY;

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {

        ImageView ivBack = child.findViewById(R.id.iv_back);
        TextView tvTitle = child.findViewById(R.id.tvTitle);
        View vLine = child.findViewById(R.id.vLine);
        // Looked up on the parent, not the child, so the CoordinatorLayout must contain a view
        // with this id or the height reads below fail.
        LinearLayout llTopNavigation = parent.findViewById(R.id.llTopNavigation);//虚拟导航栏

        if (deltaY == 0) {
            deltaY = dependency.getY() - child.getHeight() - llTopNavigation.getHeight();
        }
        float dy = dependency.getY() - child.getHeight() - llTopNavigation.getHeight();
        // Clamped so a list that has slid under the bar gives a fraction of 0 rather than a
        // negative one.
        dy = dy < 0 ? 0 : dy;
        float alpha = dy / deltaY;
        LogUtil.d("deltaY:" + deltaY + " dy:" + dy + " y:" + dependency.getY() + " childHeight:" + child.getHeight() + " alpha:"
                + alpha + " llTopNavigationHeight:" + llTopNavigation.getHeight() + " llTopNavigationY:" + llTopNavigation.getY());
        // With deltaY 500, a dy up to 100 gives the solid white bar, a dy of 400 or more gives the
        // clear bar, and a dy of 300 lands in between with alpha 0.6.
        if (dy <= deltaY / 5f) {
            tvTitle.setTextColor(colorGray);
            ivBack.setImageResource(R.mipmap.app_back_gray);
            ivBack.setAlpha(1f);
            child.setBackgroundColor(colorWhite);
            vLine.setVisibility(View.VISIBLE);
        } else if (dy >= deltaY * 0.8f) {
            tvTitle.setTextColor(colorWhite);
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(1f);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setTextColor(getColorWithAlpha(alpha, colorWhite));
            ivBack.setImageResource(R.mipmap.app_back_white);
            ivBack.setAlpha(alpha);
            child.setBackgroundColor(colorTransparent);
            vLine.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    /**
     * Replaces the alpha byte of baseColor. For example, alpha 0.6 gives (int)153, which is
     * shifted into the top byte and added to the low 24 RGB bits. Fractions outside 0..1 clamp to
     * 0 or 255.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }
}
