/*
 * Supplies tag views to a MyTagAdapterFlowLayout and holds the positions to preselect. The layout
 * attaches itself in setAdapter and rebuilds all of its views on every notifyDataSetChanged call.
 * Subclasses build each view in getView and may override setSelected, onSelected and unSelected to
 * mark and restyle tags.
 */
package com.velvivio.zcj_common_libs.widgets.flowlayoutview;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags of a MyTagAdapterFlowLayout: one view per item, with selection callbacks.
 */
public abstract class MyTagAdapter<T> {
    private final List<T> datas;
    /**
     * Positions to preselect; the layout reads this set directly, and a position beyond the item
     * count never matches an item.
     */
    private final Set<Integer> checkedPositions = new HashSet<>();
    private MyTagAdapterFlowLayout layout;

    public MyTagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list counts as zero items.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(MyTagFlowLayout parent, int position, T t);

    /** The positions to show selected when the adapter is set. */
    public void setSelectedList(int... positions) {
        checkedPositions.clear();
        for (int p : positions) {
            checkedPositions.add(p);
        }
        // Before the adapter is attached this only stores the positions, and setAdapter applies
        // them when it builds the views.
        notifyDataSetChanged();
    }

    Set<Integer> getPreCheckedList() {
        return checkedPositions;
    }

    /** Whether the item starts selected, besides setSelectedList. */
    public boolean setSelected(int position, T t) {
        return false;
    }

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    void attach(MyTagAdapterFlowLayout layout) {
        this.layout = layout;
    }

    public void notifyDataSetChanged() {
        // Does nothing until a layout has attached this adapter.
        if (layout != null) {
            layout.changeAdapter();
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
