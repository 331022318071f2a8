/*
 * Flow layout of tags built from a MyTagAdapter that keeps the selected positions in the order
 * they were chosen. changeAdapter rebuilds every child, clears the selection and reselects the
 * positions the adapter presets or reports through setSelected. Each tag's click goes to toggle,
 * which adds or removes the position, restyles the view and calls the adapter's onSelected or
 * unSelected. It then passes a copy of the selection to the listener. A limit of 1 makes a new tap
 * replace the old choice; a larger limit refuses taps once the selection is full.
 */
package com.velvivio.zcj_common_libs.widgets.flowlayoutview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A flow of tags from a MyTagAdapter; a tap selects or unselects a tag (at most maxSelectCount,
 * -1 for any number) unless the layout is read-only.
 */
public class MyTagAdapterFlowLayout extends MyTagFlowLayout {
    private MyTagAdapter<?> adapter;
    private int maxSelectCount = -1;
    private boolean readOnly;
    /**
     * Insertion order lets toggle find the single earlier choice when the limit is 1.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;

    public MyTagAdapterFlowLayout(Context context) {
        super(context);
    }

    public MyTagAdapterFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * adapter must not be null; attaching it first lets its later notifyDataSetChanged calls
     * rebuild this layout.
     */
    public void setAdapter(MyTagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        selected.clear();
        changeAdapter();
    }

    public MyTagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers can't change the internal selection.
        return new LinkedHashSet<>(selected);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void changeAdapter() {
        removeAllViews();
        // Each rebuild starts from the adapter's preselection alone, so selections made by taps
        // are lost.
        selected.clear();
        MyTagAdapter a = adapter;
        Set<Integer> pre = a.getPreCheckedList();
        for (int i = 0; i < a.getCount(); i++) {
            Object item = a.getItem(i);
            View view = a.getView(this, i, item);
            addView(view);
            // The child index equals the adapter position because views are added in order after
            // removeAllViews; toggle's getChildAt relies on this.
            if (pre.contains(i) || a.setSelected(i, item)) {
                selected.add(i);
            }
            boolean isSelected = selected.contains(i);
            view.setSelected(isSelected);
            if (isSelected) {
                a.onSelected(i, view);
            }
            final int position = i;
            view.setOnClickListener(v -> toggle(position, v));
        }
    }

    private void toggle(int position, View view) {
        if (readOnly) {
            return;
        }
        if (selected.contains(position)) {
            selected.remove(position);
            view.setSelected(false);
            adapter.unSelected(position, view);
        } else {
            // With a limit of 1, the earlier choice is unselected and replaced, its view found by
            // child index.
            if (maxSelectCount == 1 && !selected.isEmpty()) {
                int old = selected.iterator().next();
                selected.clear();
                View oldView = getChildAt(old);
                if (oldView != null) {
                    oldView.setSelected(false);
                    adapter.unSelected(old, oldView);
                }
            } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
                return;
            }
            selected.add(position);
            view.setSelected(true);
            adapter.onSelected(position, view);
        }
        // The listener hears every change, unselects included, but not read-only or refused taps.
        if (onSelectListener != null) {
            onSelectListener.onSelected(new LinkedHashSet<>(selected));
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
