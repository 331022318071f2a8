// Stand-in for YImagePicker 3.x com.ypx.imagepicker.data.PickerActivityCallBack: turns a picker activity's result into listener calls.
package com.ypx.imagepicker.data;

import android.content.Intent;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.helper.launcher.PLauncher;

import java.util.ArrayList;

public class PickerActivityCallBack implements PLauncher.Callback {
    private static final int REQ_PICKER_RESULT_CODE = 1433;
    private static final String INTENT_KEY_PICKER_RESULT = "pickerResult";

    private final OnImagePickCompleteListener listener;

    public static PickerActivityCallBack create(OnImagePickCompleteListener listener) {
        return new PickerActivityCallBack(listener);
    }

    private PickerActivityCallBack(OnImagePickCompleteListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int resultCode, Intent data) {
        if (listener != null && resultCode == REQ_PICKER_RESULT_CODE
                && data != null && data.hasExtra(INTENT_KEY_PICKER_RESULT)) {
            listener.onImagePickComplete((ArrayList<ImageItem>) data.getSerializableExtra(INTENT_KEY_PICKER_RESULT));
        } else if (listener instanceof OnImagePickCompleteListener2) {
            // Code 0, Activity.RESULT_CANCELED, becomes CANCEL; other codes go through valueOf,
            // which gives OTHER when none matches.
            int code = resultCode == 0 ? PickerError.CANCEL.getCode() : resultCode;
            ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.valueOf(code));
        }
    }
}
