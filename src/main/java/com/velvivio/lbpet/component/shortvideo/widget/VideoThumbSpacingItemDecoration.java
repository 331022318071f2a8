/*
 * Pads a horizontal thumbnail strip: the first item gets mSpace on its left, and the last item
 * gets mSpace on its right only when the count passed to the constructor exceeds 10. For example,
 * with 12 thumbnails positions 0 and 11 are padded; with 5, only position 0.
 */
package com.velvivio.lbpet.component.shortvideo.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VideoThumbSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpace;
    private int mThumbnailsCount;

    public VideoThumbSpacingItemDecoration(int space, int thumbnailsCount) {
        mSpace = space;
        mThumbnailsCount = thumbnailsCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view without an adapter position yields NO_POSITION (-1), which falls through to zero
        // offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = mSpace;
            outRect.right = 0;
        } else {
            if (mThumbnailsCount > 10 && mThumbnailsCount - 1 == position) {
                outRect.left = 0;
                outRect.right = mSpace;
            } else {
                outRect.left = 0;
                outRect.right = 0;
            }
        }
    }
}
