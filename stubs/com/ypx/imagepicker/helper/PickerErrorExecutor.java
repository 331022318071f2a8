// Stand-in for YImagePicker 3.x com.ypx.imagepicker.helper.PickerErrorExecutor: reports a picker failure.
package com.ypx.imagepicker.helper;

import android.app.Activity;

import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

public class PickerErrorExecutor {

    public static void executeError(Activity activity, int code) {
        activity.setResult(code);
        activity.finish();
    }

    /**
     * A plain OnImagePickCompleteListener hears nothing; only OnImagePickCompleteListener2 gets
     * failures.
     */
    public static void executeError(OnImagePickCompleteListener listener, int code) {
        if (listener instanceof OnImagePickCompleteListener2) {
            ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.valueOf(code));
        }
    }
}
