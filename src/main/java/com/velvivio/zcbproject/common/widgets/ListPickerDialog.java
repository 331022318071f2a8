/*
 * Shows a vertical list with one padded row per item, labelled with String.valueOf of that item.
 * Tapping a row dismisses the dialog first and then reports the row's position and item to the
 * listener, if one is set. setItems copies the given list; it rebuilds the rows at once only when
 * the views already exist, otherwise onCreate builds them.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表选择框：列出条目，点选一条后回调并关闭
 */
public class ListPickerDialog<T> extends Dialog {

    public interface OnSelectedListener<T> {
        void onSelected(int position, T item);
    }

    private final List<T> items = new ArrayList<>();
    private OnSelectedListener<T> listener;
    private LinearLayout root;

    public ListPickerDialog(Activity activity) {
        super(activity);
    }

    public void setOnSelectedListener(OnSelectedListener<T> listener) {
        this.listener = listener;
    }

    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        // root stays null until onCreate, so rows for items set earlier are built there instead.
        if (root != null) {
            bindItems();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        bindItems();
        setContentView(root);
    }

    private void bindItems() {
        // Clearing first stops a second setItems after creation from adding rows below the old
        // ones.
        root.removeAllViews();
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setPadding(pad, pad, pad, pad);
            // A null item shows as the text "null".
            row.setText(String.valueOf(items.get(i)));
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    // The item is read from the current list when the row is tapped. Each setItems
                    // rebuilds the rows, so position stays in range.
                    listener.onSelected(position, items.get(position));
                }
            });
            root.addView(row);
        }
    }
}
