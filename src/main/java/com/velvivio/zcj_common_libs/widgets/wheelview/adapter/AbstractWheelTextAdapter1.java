/*
 * Builds the rows of a wheel picker from one item layout, filling each row's text from the
 * subclass's getItemText and giving the fixed current index the larger text size. getItem and
 * getEmptyItem share the same steps: inflate a row when no recycled view is passed, then find its
 * text view with getTextView. Only getItem records each distinct text view, in the list that
 * getTestViews returns. Subclasses supply getItemsCount and getItemText.
 */
package com.velvivio.zcj_common_libs.widgets.wheelview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Text items for a WheelView, inflated from an item layout; the item at the current index gets the
 * larger text size.
 */
public abstract class AbstractWheelTextAdapter1 implements WheelViewAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    /**
     * Zero means the row view itself must be the TextView; any other id is searched for inside the
     * row, and a non-TextView match counts as none.
     */
    protected int itemTextResourceId;
    /**
     * Final, so the enlarged row stays at this index for the adapter's whole life.
     */
    private final int currentIndex;
    private final int maxsize;
    private final int minsize;
    /**
     * Grows by each distinct TextView that getItem fills and is never cleared here, so entries
     * remain after a view is reused for another index.
     */
    private final ArrayList<View> textViews = new ArrayList<>();

    protected AbstractWheelTextAdapter1(Context context, int itemResource, int itemTextResource,
                                        int currentIndex, int maxsize, int minsize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentIndex;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /** The text views this adapter has filled so far. */
    public ArrayList<View> getTestViews() {
        return textViews;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // With 5 items, index 5 or -1 returns null, and with 0 items every index does.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            convertView = inflater.inflate(itemResourceId, parent, false);
        }
        TextView textView = getTextView(convertView);
        if (textView != null) {
            if (!textViews.contains(textView)) {
                textViews.add(textView);
            }
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            // Set on every fill because a recycled view may still carry the other size; with
            // currentIndex 2, maxsize 24 and minsize 14, row 2 gets 24 sp and every other row 14
            // sp.
            textView.setTextSize(index == currentIndex ? maxsize : minsize);
        }
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(itemResourceId, parent, false);
        }
        TextView textView = getTextView(convertView);
        if (textView != null) {
            textView.setText("");
        }
        return convertView;
    }

    private TextView getTextView(View view) {
        if (itemTextResourceId == 0 && view instanceof TextView) {
            return (TextView) view;
        }
        View text = itemTextResourceId == 0 ? null : view.findViewById(itemTextResourceId);
        return text instanceof TextView ? (TextView) text : null;
    }
}
