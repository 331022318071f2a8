// Stand-in for YImagePicker 3.x com.ypx.imagepicker.views.wx.WXFolderItemView: the default folder row (cover, name, count), built in code.
package com.ypx.imagepicker.views.wx;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.base.PickerFolderItemView;

public class WXFolderItemView extends PickerFolderItemView {
    private ImageView mCover;
    private TextView mName;
    private TextView mCount;
    private View mIndicator;
    private View mDivider;

    public WXFolderItemView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        mCover = new ImageView(getContext());
        mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(mCover, new LinearLayout.LayoutParams(dp(60), dp(60)));
        mName = new TextView(getContext());
        mName.setTextColor(Color.BLACK);
        row.addView(mName, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mCount = new TextView(getContext());
        mCount.setTextColor(Color.GRAY);
        row.addView(mCount);
        mIndicator = new View(getContext());
        mIndicator.setVisibility(GONE);
        row.addView(mIndicator, new LinearLayout.LayoutParams(dp(8), dp(8)));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(70)));
        mDivider = new View(getContext());
        mDivider.setBackgroundColor(Color.LTGRAY);
        addView(mDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    @Override
    public int getItemHeight() {
        return -1;
    }

    @Override
    public void displayCoverImage(String coverUrl, IPickerPresenter presenter) {
        ImageItem item = new ImageItem();
        item.path = coverUrl;
        presenter.displayImage(mCover, item, dp(60), true);
    }

    @Override
    public void loadItem(ImageSet imageSet) {
        // Nothing here changes mIndicator's visibility, so it stays GONE for every folder in this
        // stub, unlike the YImagePicker row, which shows the indicator for the selected folder.
        mName.setText(imageSet.name);
        mCount.setText(String.valueOf(imageSet.count));
    }

    public void setIndicatorColor(int color) {
        mIndicator.setBackgroundColor(color);
    }

    public void setNameTextColor(int color) {
        mName.setTextColor(color);
    }

    public void setCountTextColor(int color) {
        mCount.setTextColor(color);
    }

    public void setDividerColor(int color) {
        mDivider.setBackgroundColor(color);
    }
}
