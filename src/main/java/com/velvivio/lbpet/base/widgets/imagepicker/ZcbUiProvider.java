/*
 * Tells the picker which views to build: no bottom bar, ZcbTitleBar on top, ZcbPickerItemView for
 * grid cells, and the base provider's folder item restyled. Each method creates a new view from
 * the given context on every call.
 */
package com.velvivio.lbpet.base.widgets.imagepicker;

import android.content.Context;
import android.graphics.Color;

import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.wx.WXFolderItemView;

public class ZcbUiProvider extends PickerUiProvider {

    @Override
    public PickerControllerView getBottomBar(Context context) {
        // Null means the picker shows no bottom bar.
        return null;
    }

    @Override
    public PickerControllerView getTitleBar(Context context) {
        return new ZcbTitleBar(context);
    }

    @Override
    public PickerItemView getItemView(Context context) {
        return new ZcbPickerItemView(context);
    }

    @Override
    public PickerFolderItemView getFolderItemView(Context context) {
        // The cast assumes the base provider returns a WXFolderItemView; any other type throws
        // ClassCastException. The folder rows get a red indicator, a black background and white
        // names.
        WXFolderItemView folderItemView =(WXFolderItemView) super.getFolderItemView(context);
        folderItemView.setIndicatorColor(Color.RED);
        folderItemView.setBackgroundColor(Color.BLACK);
        folderItemView.setNameTextColor(Color.WHITE);
        folderItemView.setCountTextColor(Color.parseColor("#50F5f5f5"));
        folderItemView.setDividerColor(Color.parseColor("#50F5f5f5"));
        return folderItemView;
    }


}
