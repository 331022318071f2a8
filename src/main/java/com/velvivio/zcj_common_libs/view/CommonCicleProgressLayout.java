package com.velvivio.zcj_common_libs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.velvivio.zcj_common_libs.databinding.CommonSportcircleprogressLayoutBinding;

/**
 * The ring of today's walk: filled to the share of the goal reached, with the walked time inside.
 */
public class CommonCicleProgressLayout extends FrameLayout {
    private static final int RING_COLOR = 0xFFFFC107;
    private static final int TRACK_COLOR = 0xFFEEEEEE;
    private final CommonSportcircleprogressLayoutBinding binding;
    private final ProgressDrawable drawable = new ProgressDrawable();

    public CommonCicleProgressLayout(Context context) {
        this(context, null);
    }

    public CommonCicleProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CommonSportcircleprogressLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        drawable.setColor(RING_COLOR, RING_COLOR, TRACK_COLOR, -90);
        drawable.setPaintStrokeWidth(8 * getResources().getDisplayMetrics().density);
        binding.ivProgress.setImageDrawable(drawable);
    }

    /** @param density the share of the goal reached; @param time the walked time as text */
    public void setData(float density, String time) {
        drawable.setPercent(density);
        binding.tvTime.setText(time);
    }
}
