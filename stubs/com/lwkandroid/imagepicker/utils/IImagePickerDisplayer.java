// Stand-in for lwkandroid ImagePicker 1.x com.lwkandroid.imagepicker.utils.IImagePickerDisplayer: loads an image into a view.
package com.lwkandroid.imagepicker.utils;

import android.content.Context;
import android.widget.ImageView;

public interface IImagePickerDisplayer {
    void display(Context context, String url, ImageView imageView, int maxWidth, int maxHeight);
}
