/*
 * Converts both dp gaps to whole pixels once, then for each cell works out its offsets from its
 * adapter position and the grid's span count. The column gap is split between the left and right
 * sides of neighbouring cells so each cell loses about the same width. For example, with 3 spans
 * and a 30 px gap, columns 0, 1 and 2 get left/right offsets of 0/20, 10/10 and 20/0. Every cell
 * after the first row gets the row gap on top.
 */
package com.velvivio.lbpet.base.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid: horizontalDp between columns, verticalDp between rows.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public GridDividerItemDecoration(Context context, float horizontalDp, float verticalDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 1.5 dp at
        // density 3 gives 4.5 + 0.5, which is 5.
        horizontal = (int) (horizontalDp * density + 0.5f);
        vertical = (int) (verticalDp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Any other layout manager counts as one span. Column is then always 0, and both side
        // offsets come out 0.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = position % spanCount;
        outRect.left = column * horizontal / spanCount;
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        // Only the first spanCount positions, the first row, have no top gap.
        outRect.top = position >= spanCount ? vertical : 0;
    }
}
