package com.velvivio.zcbproject.common.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * GridView 高度按内容撑开（嵌在列表里时使用）
 */
public class GridViewUtils {

    public static void adjustGridView(GridView gridView, Context context) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int columns = Math.max(1, gridView.getNumColumns());
        int rows = (adapter.getCount() + columns - 1) / columns;
        int totalHeight = 0;
        for (int i = 0; i < rows; i++) {
            View item = adapter.getView(i * columns, null, gridView);
            item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight + gridView.getVerticalSpacing() * Math.max(0, rows - 1);
        gridView.setLayoutParams(params);
    }
}
