/*
 * Builds one TextView tab per title and ties the row to a pager of either ViewPager kind, with at
 * most one pager and one listener attached at a time. Tab taps go through setCurrentItem, and
 * pager scroll events feed currentItem and offset. select recolors the tabs and resets the offset.
 * dispatchDraw turns currentItem plus offset into the place of an underline a third of a tab wide,
 * measured by the first tab's width, so all tabs are taken to be as wide as that one.
 */
package com.velvivio.zcj_common_libs.widgets.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of title tabs over a ViewPager with a line under the current one; tapping a tab turns the
 * pager to it and turning the pager moves the line.
 */
public class ViewPagerIndicator extends LinearLayout {
    private static final int NORMAL_COLOR = 0xFF666666;
    private static final int SELECTED_COLOR = 0xFF333333;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private android.support.v4.view.ViewPager supportPager;
    private android.support.v4.view.ViewPager.OnPageChangeListener supportPageChangeListener;
    /**
     * With offset, the page being scrolled from and the fraction of the way to the next, as the
     * pager reports them; together they place the line between tabs.
     */
    private int currentItem;
    private float offset;
    /**
     * 0 means tabs share the row by weight.
     */
    private int itemWidth;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        linePaint.setColor(Color.parseColor("#FFFFC107"));
    }

    public void setTitles(String[] titles, ViewPager pager) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // A zero width with weight 1 gives each tab an equal share of the row.
            LayoutParams lp = itemWidth > 0 ? new LayoutParams(itemWidth, LayoutParams.MATCH_PARENT)
                    : new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            final int position = i;
            tab.setOnClickListener(v -> setCurrentItem(position));
            addView(tab, lp);
        }
        // The old listener goes before the new pager is set, so an earlier pager no longer moves
        // the line.
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        if (supportPager != null && supportPageChangeListener != null) {
            supportPager.removeOnPageChangeListener(supportPageChangeListener);
            supportPageChangeListener = null;
        }
        // setTitles always drops a support pager; setupWithTitles attaches one again right after
        // calling setTitles with null.
        supportPager = null;
        viewPager = pager;
        if (pager != null) {
            pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Example: halfway from page 1 to page 2 gives position 1 and offset 0.5, so
                    // the line sits midway between tabs 1 and 2.
                    currentItem = position;
                    offset = positionOffset;
                    invalidate();
                }

                @Override
                public void onPageSelected(int position) {
                    select(position);
                }
            };
            pager.addOnPageChangeListener(pageChangeListener);
        }
        // With no pager, tab 0 is marked.
        select(pager == null ? 0 : pager.getCurrentItem());
    }

    /** setTitles for a pager of the support library. */
    public void setupWithTitles(String[] titles, android.support.v4.view.ViewPager pager) {
        // Passing null builds the tabs and detaches every earlier pager before the support pager
        // is attached.
        setTitles(titles, null);
        supportPager = pager;
        supportPageChangeListener = new android.support.v4.view.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentItem = position;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        pager.addOnPageChangeListener(supportPageChangeListener);
        select(pager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        // A pager moves only when item is below its adapter's count; select runs in every case.
        if (viewPager != null && viewPager.getAdapter() != null && item < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(item);
        }
        if (supportPager != null && supportPager.getAdapter() != null && item < supportPager.getAdapter().getCount()) {
            supportPager.setCurrentItem(item);
        }
        select(item);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Replaces the text of one tab, e.g. to add a count. */
    public void updateTitle(int position, String title) {
        if (position >= 0 && position < getChildCount()) {
            ((TextView) getChildAt(position)).setText(title);
        }
    }

    /** A fixed width in pixels for each tab; 0 shares the row equally. */
    public void setItemWidth(int width) {
        itemWidth = width;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(width > 0 ? new LayoutParams(width, LayoutParams.MATCH_PARENT)
                    : new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** The width in pixels of one tab. */
    public int getmTabWidth() {
        // Zero before layout or with no tabs, which makes dispatchDraw skip the line.
        return getChildCount() == 0 ? 0 : getChildAt(0).getWidth();
    }

    private void select(int position) {
        currentItem = position;
        // The offset reset snaps the line under the chosen tab until the next scroll event.
        offset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            // Each child must be a TextView; setTitles adds nothing else.
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setSelected(i == position);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getmTabWidth();
        if (width == 0) {
            return;
        }
        // Example: tabs 300 px wide give a 100 px line; currentItem 2 and offset 0.5 put left at
        // 2.5 × 300 + 100 = 850, so the line spans 850 to 950, centered midway between tabs 2 and
        // 3.
        float lineWidth = width / 3f;
        // 3 dp in pixels, drawn along the bottom edge.
        float lineHeight = 3 * getResources().getDisplayMetrics().density;
        float left = (currentItem + offset) * width + (width - lineWidth) / 2;
        canvas.drawRect(left, getHeight() - lineHeight, left + lineWidth, getHeight(), linePaint);
    }
}
