// Stand-in for YImagePicker 3.x com.ypx.imagepicker.views.base.PickerFolderItemView: one row of the folder list.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.util.AttributeSet;

import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public abstract class PickerFolderItemView extends PBaseLayout {

    public abstract int getItemHeight();

    public abstract void displayCoverImage(String coverUrl, IPickerPresenter presenter);

    public abstract void loadItem(ImageSet imageSet);

    public PickerFolderItemView(Context context) {
        super(context);
    }

    public PickerFolderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerFolderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
