/*
 * Item decoration for a grid of spanCount columns that sets left and right offsets per column so
 * that every gap between cells and at both edges is spacing pixels. It adds a top gap on the first
 * row and a bottom gap under every cell.
 */
package com.velvivio.zcj_common_libs.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of spacingDp between the cells of a spanCount-column grid and around its edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public GridItemDecoration(Context context, int spanCount, int spacingDp) {
        this.spanCount = spanCount;
        // spacingDp is turned into pixels and rounded to the nearest whole pixel.
        this.spacing = (int) (spacingDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Example with spanCount 3 and spacing 30: the columns get left/right offsets of 30/10,
        // 20/20 and 10/30, so each gap is 30 px. The column comes from position % spanCount, which
        // holds only while each item takes one span.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
