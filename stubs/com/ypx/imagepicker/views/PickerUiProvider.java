// Stand-in for YImagePicker 3.x com.ypx.imagepicker.views.PickerUiProvider: supplies the picker's bars and item views.
package com.ypx.imagepicker.views;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.wx.WXFolderItemView;

public class PickerUiProvider {

    /** No default title bar: the app supplies its own. */
    public PickerControllerView getTitleBar(Context context) {
        return null;
    }

    /** No default bottom bar. */
    public PickerControllerView getBottomBar(Context context) {
        return null;
    }

    /** No default item view: the app supplies its own. */
    public PickerItemView getItemView(Context context) {
        return null;
    }

    public PickerFolderItemView getFolderItemView(Context context) {
        return new WXFolderItemView(context);
    }
}
