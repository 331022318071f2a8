/*
 * Builds one picker grid cell entirely in code by stacking a centre-cropped thumbnail, a
 * bottom-end duration label and a full-cell selection overlay in a FrameLayout. initItem fills the
 * thumbnail and the label for each item, setSelected shows or hides the overlay, and onMeasure
 * keeps the cell square.
 */
package com.velvivio.lbpet.base.widgets.imagepicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.base.PickerItemView;

import java.util.Locale;

/**
 * One square cell of the picker grid: the thumbnail, the length of a video, and a mark when picked.
 */
public class ZcbPickerItemView extends PickerItemView {
    private ImageView ivThumb;
    private TextView tvDuration;
    private View vSelected;

    public ZcbPickerItemView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // No layout resource is named here; the cell's views are created in initView instead.
        return 0;
    }

    @Override
    protected void initView(View view) {
        FrameLayout frame = new FrameLayout(getContext());
        ivThumb = new ImageView(getContext());
        ivThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(ivThumb, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tvDuration = new TextView(getContext());
        tvDuration.setTextColor(Color.WHITE);
        frame.addView(tvDuration, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        vSelected = new View(getContext());
        vSelected.setBackgroundColor(Color.parseColor("#80FF6B79"));
        // The overlay starts hidden and changes only through setSelected.
        vSelected.setVisibility(GONE);
        frame.addView(vSelected, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as both dimensions, so the cell is as tall as it is wide; a
        // 270px-wide column gives a 270px-high cell.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public void initItem(ImageItem imageItem, IPickerPresenter presenter, BaseSelectConfig selectConfig) {
        // The requested thumbnail size is the screen width divided by the column count, for
        // example 1080 / 4 = 270 pixels.
        presenter.displayImage(ivThumb, imageItem, getResources().getDisplayMetrics().widthPixels / selectConfig.getColumnCount(), true);
        if (imageItem.isVideo()) {
            // duration is treated as milliseconds and cut to whole seconds, then printed as
            // minutes and seconds: 125000 gives 125 s and "02:05". Minutes are not wrapped into
            // hours, so 3725 s shows as "62:05".
            long seconds = imageItem.duration / 1000;
            tvDuration.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            tvDuration.setVisibility(VISIBLE);
        } else {
            tvDuration.setVisibility(GONE);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Guards calls that arrive before initView has created the overlay.
        if (vSelected != null) {
            vSelected.setVisibility(selected ? VISIBLE : GONE);
        }
    }
}
