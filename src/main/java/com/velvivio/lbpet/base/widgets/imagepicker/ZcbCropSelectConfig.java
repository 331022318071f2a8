/*
 * Extends the picker library's crop configuration with a list of previously chosen items, which
 * ZcbMultiImageCropFragment reads when it builds its selection.
 */
package com.velvivio.lbpet.base.widgets.imagepicker;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.CropSelectConfig;

import java.util.ArrayList;

/**
 * Picker settings plus the items already picked, which open preselected.
 */
public class ZcbCropSelectConfig extends CropSelectConfig {
    /**
     * Starts empty, so an unset config yields no preselection. The setter keeps the caller's list
     * object itself.
     */
    private ArrayList<ImageItem> lastImageList = new ArrayList<>();

    public ArrayList<ImageItem> getLastImageList() {
        return lastImageList;
    }

    public void setLastImageList(ArrayList<ImageItem> lastImageList) {
        this.lastImageList = lastImageList;
    }
}
