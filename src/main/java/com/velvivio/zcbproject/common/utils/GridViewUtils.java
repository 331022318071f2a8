/*
 * Fits views to their content: adjustGridView sets a GridView's height from its adapter so the
 * grid does not scroll on its own, and adjustLayout keeps a view above the soft keyboard by
 * scrolling or padding its root on each layout pass.
 */
package com.velvivio.zcbproject.common.utils;

import android.content.Context;
import android.graphics.Rect;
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
        // Rows round up: 7 items in 3 columns give (7 + 2) / 3 = 3 rows. Only the first item of
        // each row is measured, so the items in a row are taken to share its height.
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

    /**
     * 软键盘弹出时把 root 上移，让 bottom 露在键盘上方；收起时复原。scrollRoot 为 false 时改为给 root 加底部留白
     */
    public static void adjustLayout(final View root, final View bottom, final boolean scrollRoot) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            bottom.getLocationInWindow(location);
            // Adding scrollY undoes the current shift; for example, bottom's top at 1500, height
            // 100 and a visible frame ending at 1200 give an offset of 400, and when the keyboard
            // closes the result goes negative, so the offset falls back to 0.
            int hidden = location[1] + root.getScrollY() + bottom.getHeight() - visible.bottom;
            int offset = Math.max(0, hidden);
            if (scrollRoot) {
                if (root.getScrollY() != offset) {
                    root.scrollTo(0, offset);
                }
            } else if (root.getPaddingBottom() != offset) {
                root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), offset);
            }
        });
    }
}
