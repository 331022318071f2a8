/*
 * A custom title bar for the picker with a back icon, a complete button and a hidden count label,
 * taken from base_layout_picker_multi_crop_titlebar. The base class inflates getLayoutId and then
 * calls initView, which sets the fields used by refreshCompleteViewState and
 * getCanClickToCompleteView. The complete button starts disabled and toggles between two rounded
 * backgrounds as the selection changes. The preview, folder toggle and title hooks do nothing.
 */
package com.velvivio.lbpet.base.widgets.imagepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.utils.PCornerUtils;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.velvivio.lbpet.base.R;

import java.util.ArrayList;

public class ZcbTitleBar extends PickerControllerView {


    private ImageView mBackImg;
    private TextView mTvNext;
    private TextView mTvSelectNum;

    public ZcbTitleBar(Context context) {
        super(context);
    }

    public ZcbTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZcbTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewHeight() {
        // Bar height is 70 dp, converted to pixels by dp().
        return dp(70);
    }

    @Override
    public View getCanClickToCompleteView() {
        // The library attaches the completion click to this view. It is null until initView has
        // run.
        return mTvNext;
    }


    @Override
    public void refreshCompleteViewState(ArrayList<ImageItem> selectList, BaseSelectConfig config) {
        // Only an empty, non-null list disables the button; a null list takes the enabled branch.
        // Both backgrounds use a 30 dp corner radius.
        if (selectList != null && selectList.isEmpty()) {
            mTvNext.setEnabled(false);
            mTvNext.setBackground(PCornerUtils.cornerDrawable(Color.parseColor("#50B0B0B0"), PViewSizeUtils.dp(getContext(), 30)));
            mTvSelectNum.setVisibility(GONE);
        } else {
            mTvNext.setEnabled(true);
            // Enabled styling takes its colour from an app colour resource instead of a fixed
            // literal.
            mTvNext.setBackground(PCornerUtils.cornerDrawable(ContextCompat.getColor(getContext(), R.color.my_color_FF6B79), PViewSizeUtils.dp(getContext(), 30)));
        }
    }

    // 初始化View
    @Override
    protected int getLayoutId() {
        return R.layout.base_layout_picker_multi_crop_titlebar;
    }

    @Override
    protected void initView(View view) {
        // These ids must exist in the inflated layout, or later calls on the fields fail with
        // NullPointerException.
        mBackImg = (ImageView) view.findViewById(R.id.mBackImg);
        mTvNext = (TextView) view.findViewById(R.id.mTvNext);
        mTvSelectNum = (TextView) view.findViewById(R.id.mTvSelectNum);
        mTvSelectNum.setVisibility(GONE);
        mBackImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the base class's back handling.
                onBackPressed();
            }
        });
        setBackgroundColor(Color.WHITE);
        mBackImg.setColorFilter(Color.GRAY);
        mTvNext.setTextColor(Color.WHITE);
        // Starts disabled with the same styling as the empty-selection state until
        // refreshCompleteViewState reports items.
        mTvNext.setEnabled(false);
        mTvNext.setBackground(PCornerUtils.cornerDrawable(Color.parseColor("#50B0B0B0"), PViewSizeUtils.dp(getContext(), 30)));

    }


    @Override
    public View getCanClickToIntentPreviewView() {
        // Returning null means no view in this bar opens the preview.
        return null;
    }

    @Override
    public View getCanClickToToggleFolderListView() {
        // Null means no view in this bar toggles the folder list.
        return null;
    }

    @Override
    public void setTitle(String pageTitle) {

    }


    @Override
    public void onImageSetSelected(ImageSet imageSet) {

    }

    @Override
    public void onTransitImageSet(boolean isFolderShowed) {

    }
}
