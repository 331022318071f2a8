/*
 * Switches a title bar's colors as a RecyclerView sibling inside a CoordinatorLayout scrolls. On
 * each onDependentViewChanged call, the gap between the list's top and the combined bottom of the
 * bar and llTopNavigation becomes dy, and dy divided by the first gap ever measured gives alpha. A
 * small dy shows a white bar with dark text, a gray icon and a divider line. A large dy shows a
 * transparent bar with a white title and icon. In between, the white title and icon fade by alpha
 * over a transparent background.
 */
package com.velvivio.zcbproject.dzregister.ui.widgets.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.zcbproject.dzregister.R;
import com.velvivio.zcj_common_libs.utils.LogUtils;

public class DZPetCertServiceTitleBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Filled only by the attribute constructor; with the no-arg constructor all three stay 0, the
     * transparent black color.
     */
    int whiteColor, darkTextColor, transparentColor;
    /**
     * Cached from the first call whose measurement is non-zero; a zero result is measured again on
     * the next call.
     */
    private float scrollRange;

    public DZPetCertServiceTitleBehavior() {
    }

    public DZPetCertServiceTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the constructor CoordinatorLayout invokes for a behavior declared through layout
        // XML attributes.
        whiteColor = ContextCompat.getColor(context, R.color.my_color_white);
        darkTextColor = ContextCompat.getColor(context, R.color.text_1111111);
        transparentColor = ContextCompat.getColor(context, R.color.transparent);
    }

    // Replaces the alpha channel of the color with the given fraction (clamped to 0..255)
    public static int withAlpha(float alpha, int color) {
        // Example: alpha 0.25 gives (int)63.75 = 63 (0x3F), so white becomes 0x3FFFFFFF; values
        // below 0 or above 1 clamp to 0 and 255.
        int alphaInt = Math.min(255, Math.max(0, (int) (alpha * 255)));
        return (alphaInt << 24) + (color & 0xFFFFFF);
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Any RecyclerView child of the same CoordinatorLayout counts as a dependency.
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        ImageView imageView = (ImageView) child.findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) child.findViewById(R.id.tvTitle);
        View vLine = child.findViewById(R.id.vLine);

        LinearLayout llTopNavigation = parent.findViewById(R.id.llTopNavigation);
        if (scrollRange == 0) {
            // Example: list y 480, child height 60 and navigation height 40 give a range of 380.
            scrollRange = dependency.getY() - child.getHeight() - llTopNavigation.getHeight();
        }

        float offsetY = dependency.getY() - child.getHeight() - llTopNavigation.getHeight();
        // A negative offset means the list has moved up under the bars, and it is clamped to 0.
        float dy = offsetY < 0 ? 0 : offsetY;
        // Can exceed 1 if the list later sits lower than it did on the first call, but that case
        // falls into the transparent branch, which ignores alpha.
        float alpha = dy / scrollRange;
        LogUtils.debug("deltaY:" + scrollRange + " dy:" + dy + " y:" + dependency.getY() + " childHeight:" + child.getHeight() + " alpha:" + alpha + " llTopNavigationHeight:" + llTopNavigation.getHeight() + " llTopNavigationY:" + llTopNavigation.getY());
        // With a range of 500, dy up to 100 gives a solid white bar with dark text, and dy of 400
        // or more gives a transparent bar with white text. In between, only the text and icon
        // fade over a transparent background.
        if (dy <= scrollRange / 5f) {
            tvTitle.setTextColor(darkTextColor);
            imageView.setImageResource(R.mipmap.app_back_gray);
            imageView.setAlpha(1f);
            child.setBackgroundColor(whiteColor);
            vLine.setVisibility(View.VISIBLE);
        } else if (dy >= scrollRange * 0.8f) {
            tvTitle.setTextColor(whiteColor);
            imageView.setImageResource(R.mipmap.app_back_white);
            imageView.setAlpha(1f);
            child.setBackgroundColor(transparentColor);
            vLine.setVisibility(View.INVISIBLE);
        } else {
            // With a range of 380, dy 190 gives alpha 0.5, so the title becomes 0x7FFFFFFF and the
            // icon is drawn at half opacity.
            tvTitle.setTextColor(withAlpha(alpha, whiteColor));
            imageView.setImageResource(R.mipmap.app_back_white);
            imageView.setAlpha(alpha);
            child.setBackgroundColor(transparentColor);
            vLine.setVisibility(View.INVISIBLE);

        }
        // Returns true unconditionally, so CoordinatorLayout treats the child as changed.
        return true;
    }
}
