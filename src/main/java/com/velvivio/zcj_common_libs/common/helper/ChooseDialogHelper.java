package com.velvivio.zcj_common_libs.common.helper;

import android.content.Context;

import java.util.Date;
import java.util.List;

/**
 * The bottom pickers of the forms: one of a list of texts, or a date. The pick goes to the
 * listener last given to getResult.
 */
public class ChooseDialogHelper {
    private static final ChooseDialogHelper INSTANCE = new ChooseDialogHelper();
    private OnChooseResultListener listener;

    public static ChooseDialogHelper getInstances() {
        return INSTANCE;
    }

    /**
     * @param selected the current choice counted from 1 (0 when there is none); the wheel starts there
     */
    public void singleChoose(int selected, Context context, List<String> items) {
        WheelPicker.showOptions(context, items, selected - 1, this::deliver);
    }

    /** A date picker starting at date; the result is yyyy-MM-dd. */
    public void showTimes(Context context, Date date) {
        WheelPicker.showDate(context, date, this::deliver);
    }

    public void getResult(OnChooseResultListener listener) {
        this.listener = listener;
    }

    private void deliver(String text, int position) {
        if (listener != null) {
            listener.onResult(text, position);
        }
    }

    public interface OnChooseResultListener {
        void onResult(String result, int position);
    }
}
