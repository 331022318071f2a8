package com.velvivio.zcj_common_libs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.velvivio.zcj_common_libs.databinding.CommonSportverticalprogressLayoutBinding;

/**
 * One day's bar of the walking chart: a vertical bar filled to the day's share of the goal, with
 * the day under it.
 */
public class CommonSportVerticalProgressLayout extends FrameLayout {
    private static final int BAR_COLOR = 0xFFFFC107;
    private static final int TRACK_COLOR = 0xFFEEEEEE;
    private final CommonSportverticalprogressLayoutBinding binding;
    private final VerticalProgressDrawable drawable = new VerticalProgressDrawable();

    public CommonSportVerticalProgressLayout(Context context) {
        this(context, null);
    }

    public CommonSportVerticalProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CommonSportverticalprogressLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        drawable.setColor(BAR_COLOR, BAR_COLOR, TRACK_COLOR, 4 * getResources().getDisplayMetrics().density);
        binding.ivProgress.setImageDrawable(drawable);
    }

    /** @param density the share of the goal reached, 0 to 1 */
    public void setData(float density, String day) {
        drawable.setPercent(density);
        binding.tvTime.setText(day);
    }

    /** As {@link #setData(float, String)}, with the day written in the colour resource textColor. */
    public void setData(float density, String day, int textColor) {
        setData(density, day);
        binding.tvTime.setTextColor(ContextCompat.getColor(getContext(), textColor));
    }
}
