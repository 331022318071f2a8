/*
 * Declares what a wheel adapter provides: an item count, a filled row for an index and a blank
 * row, each row call able to reuse a view.
 */
package com.velvivio.zcj_common_libs.widgets.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);

    View getEmptyItem(View convertView, ViewGroup parent);
}
