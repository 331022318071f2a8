/*
 * onSizeChanged splits the width into itemCount cells and pads both sides so the first and last
 * items can reach the middle, and WrapperAdapter gives every item that cell width. The scroll
 * position is worked out from the first attached child. When scrolling goes idle, the nearest cell
 * is snapped to and passed to select, which lets an adapter implementing IAutoLocateHorizontalView
 * restyle attached items and reports to the listener. Before the first size is known, positions
 * are only stored in selectPos.
 */
package com.velvivio.lbpet.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list that shows itemCount items at a time and keeps the selected item in the centre.
 * When scrolling stops, the item nearest the centre is snapped to it and becomes the selection.
 */
public class AutoLocateHorizontalView extends RecyclerView {

    /**
     * Number of cells across the view's width; it is used only when the width changes.
     */
    private int itemCount = 7;
    private int initPos = 0;
    private int selectPos = 0;
    /**
     * Stays 0 until the first non-zero width; snapping and offset-based moves are skipped until
     * then.
     */
    private int itemWidth = 0;
    private Adapter adapter;
    private LinearLayoutManager layoutManager;
    private OnSelectedPositionChangedListener listener;

    public AutoLocateHorizontalView(@NonNull Context context) {
        this(context, null);
    }

    public AutoLocateHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLocateHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // Items must draw inside the side padding, or those beside the centre cell would be
        // clipped.
        setClipToPadding(false);
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        // At least 1, since onSizeChanged divides by it; a new count applies only at the next
        // width change.
        this.itemCount = Math.max(1, itemCount);
    }

    public int getInitPos() {
        return initPos;
    }

    public void setInitPos(int initPos) {
        this.initPos = initPos;
        this.selectPos = initPos;
    }

    public int getCurrentItemPos() {
        return selectPos;
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter == null ? null : new WrapperAdapter(adapter));
        // Offset 0 from the left padding puts that item in the centre cell.
        layoutManager.scrollToPositionWithOffset(selectPos, 0);
    }

    /** Scrolls the item at pos to the centre; it is selected when the scroll stops. */
    public void moveToPosition(int pos) {
        if (adapter == null || pos < 0 || pos >= adapter.getItemCount()) {
            return;
        }
        if (itemWidth == 0) {
            // Before a size is known, the position is stored and jumped to; the listener hears of
            // it from onSizeChanged.
            setInitPos(pos);
            layoutManager.scrollToPositionWithOffset(pos, 0);
            return;
        }
        // Distance to the target: cell 154, pos 3 and offset 400 give 62.
        int dx = pos * cellWidth() - scrolledOffset();
        if (dx == 0) {
            // The item is already centred, so no scroll-idle event will come to select it.
            select(pos);
        } else {
            smoothScrollBy(dx, 0);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == oldw || w == 0) {
            return;
        }
        itemWidth = w / itemCount;
        // Width 1080 with 7 cells gives itemWidth 154 and side padding 463, leaving one cell in
        // the middle.
        int side = (w - itemWidth) / 2;
        setPadding(side, getPaddingTop(), side, getPaddingBottom());
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        layoutManager.scrollToPositionWithOffset(selectPos, 0);
        if (oldw == 0) {
            // The starting item is reported once the view has its size, as a later pick is.
            report(selectPos);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || itemWidth == 0 || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int offset = scrolledOffset();
        int cell = cellWidth();
        // Nearest cell: offset 400 over cell 154 is 2.6, which rounds to 3 and is then kept within
        // the adapter's range.
        int pos = Math.round((float) offset / cell);
        pos = Math.max(0, Math.min(pos, adapter.getItemCount() - 1));
        int dx = pos * cell - offset;
        if (dx != 0) {
            // The selection is made now, before the snap ends; the snap's own idle event then
            // finds dx 0 and the same position.
            smoothScrollBy(dx, 0);
        }
        select(pos);
    }

    private int cellWidth() {
        View first = getChildAt(0);
        // Falls back to itemWidth while no child has been laid out; the wrapper keeps all children
        // at one width.
        return first != null && first.getWidth() > 0 ? first.getWidth() : itemWidth;
    }

    private int scrolledOffset() {
        View first = getChildAt(0);
        if (first == null) {
            return selectPos * itemWidth;
        }
        // First child at position 2, cell 154, padding 463 and left 400 gives 308 + 463 - 400 =
        // 371 scrolled.
        return getChildAdapterPosition(first) * cellWidth() + getPaddingLeft() - first.getLeft();
    }

    private void select(int pos) {
        // Selecting the same item again changes nothing and reports nothing.
        if (pos == selectPos) {
            return;
        }
        selectPos = pos;
        if (adapter instanceof IAutoLocateHorizontalView) {
            // Only attached children are updated here; the others get their state when they are
            // bound.
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder holder = getChildViewHolder(getChildAt(i));
                int p = holder.getAdapterPosition();
                ((IAutoLocateHorizontalView) adapter).onViewSelected(p == selectPos, p, holder, itemWidth);
            }
        }
        report(pos);
    }

    private void report(int pos) {
        if (listener != null && adapter != null) {
            listener.selectedPositionChanged(pos);
            // False only for the last item: with 5 items, position 4 gives false.
            listener.setVisibleLastItem(pos < adapter.getItemCount() - 1);
        }
    }

    private class WrapperAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        WrapperAdapter(Adapter inner) {
            this.inner = inner;
            // Changes to the inner adapter are relayed so the RecyclerView sees them through the
            // wrapper.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int count, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart, count, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int count) {
                    notifyItemRangeInserted(positionStart, count);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int count) {
                    notifyItemRangeRemoved(positionStart, count);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int count) {
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
            // Items created before the first size keep their own width until they are rebound.
            if (itemWidth > 0) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp == null) {
                    lp = new LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                lp.width = itemWidth;
                holder.itemView.setLayoutParams(lp);
            }
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // A recycled view may still carry the width from before the last size change.
            if (itemWidth > 0 && holder.itemView.getLayoutParams().width != itemWidth) {
                holder.itemView.getLayoutParams().width = itemWidth;
            }
            inner.onBindViewHolder(holder, position);
            if (inner instanceof IAutoLocateHorizontalView) {
                ((IAutoLocateHorizontalView) inner).onViewSelected(position == selectPos, position, holder, itemWidth);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }
    }

    public interface IAutoLocateHorizontalView {
        View getItemView();

        void onViewSelected(boolean isSelected, int pos, ViewHolder holder, int itemWidth);
    }

    /**
     * Receives the new position on each selection and on the first size, then whether items remain
     * after it.
     */
    public interface OnSelectedPositionChangedListener {
        void selectedPositionChanged(int pos);

        void setVisibleLastItem(Boolean visible);
    }
}
