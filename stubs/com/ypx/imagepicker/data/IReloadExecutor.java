// Stand-in for YImagePicker 3.x com.ypx.imagepicker.data.IReloadExecutor: reloads the picker with a new selection.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface IReloadExecutor {
    void reloadPickerWithList(ArrayList<ImageItem> selectedList);
}
