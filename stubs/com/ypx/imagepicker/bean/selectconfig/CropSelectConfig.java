// Stand-in for YImagePicker 3.x com.ypx.imagepicker.bean.selectconfig.CropSelectConfig: pick-and-crop settings.
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.ImageItem;

public class CropSelectConfig extends BaseSelectConfig {
    private ImageItem firstImageItem;
    private boolean assignGapState = false;

    /**
     * Turns on single image-or-video type picking from the start.
     */
    public CropSelectConfig() {
        setSinglePickImageOrVideoType(true);
    }

    public ImageItem getFirstImageItem() {
        return firstImageItem;
    }

    public void setFirstImageItem(ImageItem firstImageItem) {
        this.firstImageItem = firstImageItem;
    }

    public boolean isAssignGapState() {
        return assignGapState;
    }

    public void setAssignGapState(boolean assignGapState) {
        this.assignGapState = assignGapState;
    }
}
