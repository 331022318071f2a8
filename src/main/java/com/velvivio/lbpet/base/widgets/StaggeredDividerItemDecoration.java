/*
 * Converts the dp spacing to whole pixels, then gives each staggered-grid cell offsets from its
 * span index. Cells outside a StaggeredGridLayoutManager, and full-span cells, get only the bottom
 * gap. For other cells the outer edges get the full space and the space between two columns is
 * shared. For example, with 2 spans and 30 px, column 0 gets left 30 and right 15, and column 1
 * gets left 15 and right 30.
 */
package com.velvivio.lbpet.base.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spaces the cells of a staggered grid: spaceDp between columns and between rows.
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public StaggeredDividerItemDecoration(Context context, int spaceDp) {
        space = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Both checks guard the casts below; if either fails, only the row gap is applied.
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)
                || !(parent.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
            outRect.set(0, 0, 0, space);
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
        if (params.isFullSpan()) {
            outRect.set(0, 0, 0, space);
            return;
        }
        int column = params.getSpanIndex();
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        // Every cell gets the full gap below it, including the last row.
        outRect.bottom = space;
    }
}
