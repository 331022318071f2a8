/*
 * Shows a window of visibleItems children centered on currentItem, rebuilt from the adapter after
 * each change. rebuild passes the indexes from currentItem − half to currentItem + half as they
 * are, negative ones included, and reuses the old children as convert views. Vertical drags add up
 * in offset; each full item height dragged steps currentItem by one through setCurrentItem, which
 * tells the change listeners. Scroll listeners hear when a drag starts and when it ends.
 */
package com.velvivio.zcj_common_libs.widgets.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.velvivio.zcj_common_libs.widgets.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel: shows visibleItems items around the current one; dragging by one item height
 * moves the current item by one.
 */
public class WheelView extends LinearLayout {
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    /**
     * An even count acts as the next odd one, because the window spans 2 × (count / 2) + 1 items;
     * 4 gives half 2 and 5 items.
     */
    private int visibleItems = 5;
    /**
     * Listeners are called over copies of these lists, so one may add a listener during a call
     * without a ConcurrentModificationException.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private float lastY;
    /**
     * Pixels dragged since the last step; positive is downward.
     */
    private float offset;
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.viewAdapter = adapter;
        int count = itemsCount();
        // Keeps the current item inside the new data; with no items it becomes 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        rebuild();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, count - 1));
        // An unchanged index returns early, so listeners hear only real changes and the children
        // are not rebuilt.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        // Listeners run after rebuild, so they see the new children.
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
            l.onChanged(this, old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void rebuild() {
        // The old children are handed back to the adapter in order as convert views, so it can
        // reuse them instead of inflating new ones.
        List<View> recycled = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            recycled.add(getChildAt(i));
        }
        // Removing them first lets a returned convert view be added again, since a view can have
        // only one parent.
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int half = visibleItems / 2;
        // Example: currentItem 0 and visibleItems 5 ask for indexes −2 to 2.
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View convert = recycled.isEmpty() ? null : recycled.remove(0);
            View item = viewAdapter.getItem(i, convert, this);
            // A null from getItem falls back to getEmptyItem; if that is null too, the slot is
            // skipped and fewer children show.
            if (item == null) {
                item = viewAdapter.getEmptyItem(convert, this);
            }
            if (item != null) {
                addView(item);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event keeps touches from the item views, so every drag reaches
        // onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                offset = 0;
                // Stops a scrolling parent from taking the drag away.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                offset += y - lastY;
                lastY = y;
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                        l.onScrollingStarted(this);
                    }
                }
                // The first child's height, held to at least 1 so a child not yet laid out does
                // not make the loops below step on any offset.
                int itemHeight = getChildCount() > 0 ? Math.max(1, getChildAt(0).getHeight()) : 1;
                // Dragging down moves to earlier items. Example: item height 40 and a 90 px drag
                // make two steps (90, 50, then 10 left over), and the 10 carries into the next
                // move.
                while (offset >= itemHeight && currentItem > 0) {
                    offset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                // Dragging up moves to later items; at the last item the steps stop but offset
                // keeps growing until release.
                while (offset <= -itemHeight && currentItem < itemsCount() - 1) {
                    offset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The leftover offset is dropped on release; nothing settles or flings.
                offset = 0;
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                        l.onScrollingFinished(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
