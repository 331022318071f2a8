// Stand-in for YImagePicker 3.x com.ypx.imagepicker.data.OnImagePickCompleteListener2: also told when a pick fails.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.PickerError;

public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {
    void onPickFailed(PickerError error);
}
