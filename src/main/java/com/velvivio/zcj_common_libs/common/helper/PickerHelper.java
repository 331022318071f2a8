/*
 * Shows a single-choice wheel or a date wheel and routes the pick to one stored listener. Each
 * show method ends in WheelPicker with deliver as the callback. Each setter writes the same field,
 * so the last listener set receives picks from every picker of this shared singleton.
 */
package com.velvivio.zcj_common_libs.common.helper;

import android.content.Context;

import java.util.Date;
import java.util.List;

/**
 * The bottom pickers of the older screens: one of a list of texts, or a date (yyyy-MM-dd). The
 * pick goes to the listener last set.
 */
public class PickerHelper {
    private static final PickerHelper INSTANCE = new PickerHelper();
    private OnPickListener listener;

    public static PickerHelper getInstance() {
        return INSTANCE;
    }

    /** @param selected the current choice counted from 1 (0 when there is none) */
    public void showOptionPicker(int selected, Context context, List<String> items) {
        // selected is counted from 1, so it is shifted down: 3 preselects the third item at index
        // 2, and 0 passes -1.
        WheelPicker.showOptions(context, items, selected - 1, this::deliver);
    }

    /**
     * showPicker, show and showOptions only forward their arguments unchanged to showOptionPicker.
     */
    public void showPicker(int selected, Context context, List<String> items) {
        showOptionPicker(selected, context, items);
    }

    public void show(int selected, Context context, List<String> items) {
        showOptionPicker(selected, context, items);
    }

    public void showOptions(int selected, Context context, List<String> items) {
        showOptionPicker(selected, context, items);
    }

    public void showDatePicker(Context context, Date date) {
        WheelPicker.showDate(context, date, this::deliver);
    }

    public void show(Context context, Date date) {
        showDatePicker(context, date);
    }

    /**
     * All seven setters replace the same single listener, so picks go to whichever listener was
     * set last.
     */
    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }

    public void setOnSelectListener(OnPickListener listener) {
        this.listener = listener;
    }

    public void setOnItemPickListener(OnPickListener listener) {
        this.listener = listener;
    }

    public void setOnItemSelectedListener(OnPickListener listener) {
        this.listener = listener;
    }

    public void setOnOptionSelectListener(OnPickListener listener) {
        this.listener = listener;
    }

    public void setOnOptionSelectedListener(OnPickListener listener) {
        this.listener = listener;
    }

    public void setOnDateSelectedListener(OnPickListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set, a pick is dropped without any notice.
     */
    private void deliver(String text, int position) {
        if (listener != null) {
            listener.onPick(text, position);
        }
    }

    public interface OnPickListener {
        void onPick(String text, int position);
    }
}
