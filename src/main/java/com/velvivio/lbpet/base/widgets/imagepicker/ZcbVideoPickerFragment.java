package com.velvivio.lbpet.base.widgets.imagepicker;

import com.velvivio.lbpet.base.R;

/**
 * The picker grid over the device's videos within the configured length.
 */
public class ZcbVideoPickerFragment extends ZcbMultiImageCropFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.base_fragment_picker_select_video;
    }

    @Override
    protected boolean isVideo() {
        return true;
    }
}
