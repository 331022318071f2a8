/*
 * Like ColorItemDecoration, but without extra insets and with one adapter position left out. Both
 * getItemOffsets and onDraw compare each view's adapter position with mSkipPosition, so the
 * skipped item gets neither reserved space nor a line.
 */
package com.velvivio.lbpet.base.city.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项下方的纯色分割线：颜色资源 + 高度（dp）；skipPosition 处的项不画（-1 表示每项都画）
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDividerHeight;
    private final int mSkipPosition;

    public DividerItemDecoration(Context context, int colorRes, float heightDp, int skipPosition) {
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
        // Same dp-to-pixel rounding as the other divider: for example, 1 dp at density 2.75 gives
        // round(2.75) = 3 px.
        mDividerHeight = Math.round(heightDp * context.getResources().getDisplayMetrics().density);
        mSkipPosition = skipPosition;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that has no
        // adapter position. So when mSkipPosition is -1, such a view is treated as the skipped
        // one.
        if (parent.getChildAdapterPosition(view) == mSkipPosition) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Must use the same test as getItemOffsets. If the two disagreed, a line would be
            // drawn over space that was never reserved, or a reserved gap would be left empty.
            if (parent.getChildAdapterPosition(child) == mSkipPosition) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + mDividerHeight, mPaint);
        }
    }
}
