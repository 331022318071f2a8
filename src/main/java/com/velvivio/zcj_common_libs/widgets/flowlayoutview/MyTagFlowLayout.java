/*
 * Arranges children in rows: each visible child follows the previous one on the current row, and a
 * new row starts when its width plus margins would pass the width inside the padding. onMeasure
 * and onLayout repeat the same wrapping walk. The first sums the row heights and finds the widest
 * row; the second places children at those sums. Both must break rows identically, or children
 * land outside the measured size. When rows are cut, onMeasure stops counting at the first cut row
 * and onLayout gives every later child an empty box.
 */
package com.velvivio.zcj_common_libs.widgets.flowlayoutview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new line when one does not fit.
 */
public class MyTagFlowLayout extends ViewGroup {
    private int limitLine;
    private boolean showAll = true;
    private OnChangeLisener onChangeLisener;

    public MyTagFlowLayout(Context context) {
        this(context, null);
    }

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLimitLine() {
        return limitLine;
    }

    /** With showAll off, only the first limitLine lines are shown (0: no limit). */
    public void setLimitLine(int limitLine) {
        this.limitLine = limitLine;
        requestLayout();
    }

    public boolean getShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        requestLayout();
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void changeShow() {
        setShowAll(!showAll);
    }

    public OnChangeLisener getOnChangeLisener() {
        return onChangeLisener;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    /**
     * Row indexes are zero-based, so with limitLine 2 rows 0 and 1 stay and rows 2, 3 and on are
     * cut; cutting happens only while showAll is false and limitLine is positive.
     */
    private boolean limited(int line) {
        return !showAll && limitLine > 0 && line >= limitLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width gives no bound, so children stay on one row.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, maxWidth = 0, height = 0, line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Passing 0 as the used width measures each child against the whole width, not what is
            // left on the row; wrapping decides its place afterwards.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test lets a child wider than the row sit alone on a row instead of
            // wrapping again. Example: available 300, row at 250, child 80 gives 330 > 300, so the
            // row of 250 closes, height grows by its tallest child, and the child starts row 1.
            if (lineWidth + w > available && lineWidth > 0) {
                maxWidth = Math.max(maxWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
                line++;
            }
            // lineHeight is zeroed so the height added after the loop takes nothing from the cut
            // row; the rows before it were already added when they closed.
            if (limited(line)) {
                lineHeight = 0;
                break;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last row never closes inside the loop, so its width and height are added here.
        maxWidth = Math.max(maxWidth, lineWidth);
        height += lineHeight;
        // line ends as the zero-based index of the last row reached, so line >= limitLine means a
        // row past the limit exists, whether or not cutting is on; this runs on every measure
        // pass.
        if (onChangeLisener != null && limitLine > 0) {
            onChangeLisener.onChange(line >= limitLine);
        }
        // EXACTLY keeps the given width; otherwise the widest row plus padding is used, while
        // resolveSize lets an AT_MOST height cap the summed rows.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0, y = getPaddingTop(), lineHeight = 0, line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x + w > available && x > 0) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
                line++;
            }
            // Children in cut rows get a zero-size box at the origin so they take no space;
            // continue rather than break also clears any position from an earlier layout for every
            // later child.
            if (limited(line)) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            // x counts from the row start inside the padding and already holds the full widths and
            // margins of earlier children; only this child's own left margin is added.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * onMeasure and onLayout cast each child's params to MarginLayoutParams, so params from
     * another parent are converted, keeping margins when there are some.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Told after each measure whether the tags take more lines than limitLine. */
    public interface OnChangeLisener {
        void onChange(boolean overflow);
    }
}
