/*
 * Lays out the selected month's days in a grid, with the row count taken from the month and the
 * row height from the theme's dp value. The selection lives in selYear, selMonth (0-based) and
 * selDay; moveMonth and taps change it, redraw, and notify the month or date listener. Subclasses
 * supply only drawSelectBG, which onDraw calls before drawing the number so the number lands on
 * top. Optional CalendarInfo notes, matched by 1-based month, appear in small text under their
 * day.
 */
package com.norreren.calendar.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.norreren.calendar.entity.CalendarInfo;
import com.norreren.calendar.theme.DayTheme;
import com.norreren.calendar.theme.DefaultDayTheme;

import java.util.Calendar;
import java.util.List;

/**
 * One month as a grid of seven columns, weeks starting on Sunday. A tap on a day selects it and
 * reports it (month 1 to 12); left and right step to the previous and next month.
 */
public abstract class MonthView extends View {

    public interface OnMonthChangeListener {
        void onMonthChange();
    }

    public interface OnDateClickListener {
        void onClickOnDate(int year, int month, int day);
    }

    /**
     * Converts dp (density) and sp (scaledDensity) to pixels in measuring, drawing and touch
     * handling.
     */
    protected final DisplayMetrics metrics;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected DayTheme theme = new DefaultDayTheme();
    protected int selYear;
    /** 0 to 11, as in Calendar. */
    protected int selMonth;
    protected int selDay;
    private List<CalendarInfo> calendarInfos;
    private OnMonthChangeListener monthListener;
    private OnDateClickListener dateClick;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        metrics = context.getResources().getDisplayMetrics();
        // Starts on today's date, so the first draw shows the current month with today selected.
        Calendar today = Calendar.getInstance();
        selYear = today.get(Calendar.YEAR);
        selMonth = today.get(Calendar.MONTH);
        selDay = today.get(Calendar.DAY_OF_MONTH);
    }

    public int getSelYear() {
        return selYear;
    }

    public int getSelMonth() {
        return selMonth;
    }

    public void setMonthLisener(OnMonthChangeListener listener) {
        this.monthListener = listener;
    }

    public void setDateClick(OnDateClickListener dateClick) {
        this.dateClick = dateClick;
    }

    public void setCalendarInfos(List<CalendarInfo> calendarInfos) {
        this.calendarInfos = calendarInfos;
        invalidate();
    }

    public void setTheme(DayTheme theme) {
        this.theme = theme;
        // A new theme can change the row height, so both layout and redraw are requested.
        requestLayout();
        invalidate();
    }

    public void onLeftClick() {
        moveMonth(-1);
    }

    public void onRightClick() {
        moveMonth(1);
    }

    private void moveMonth(int step) {
        Calendar c = Calendar.getInstance();
        // Anchored on day 1 so that getActualMaximum below reads the new month's length.
        c.set(selYear, selMonth, 1);
        c.add(Calendar.MONTH, step);
        selYear = c.get(Calendar.YEAR);
        selMonth = c.get(Calendar.MONTH);
        // Keeps the selected day valid, e.g. 31 becomes 28 when stepping into a non-leap February.
        selDay = Math.min(selDay, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        // The new month may need a different number of rows, hence the layout request.
        requestLayout();
        invalidate();
        if (monthListener != null) {
            monthListener.onMonthChange();
        }
    }

    /** 0 for a month that starts on Sunday. */
    protected int firstColumn() {
        Calendar c = Calendar.getInstance();
        c.set(selYear, selMonth, 1);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so this gives 0 to 6.
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    protected int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.set(selYear, selMonth, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    protected int rows() {
        // Ceiling of the cells used over 7: a month starting on Saturday (6) with 31 days needs
        // (6+31+6)/7 = 6 rows, and one starting on Sunday with 28 days needs 4.
        return (firstColumn() + daysInMonth() + 6) / 7;
    }

    protected int rowHeight() {
        // Truncates to whole pixels, e.g. 48 dp at density 2.0 gives 96.
        return (int) (theme.dateHeight() * metrics.density);
    }

    protected String descOf(int day) {
        if (calendarInfos != null) {
            for (CalendarInfo info : calendarInfos) {
                // CalendarInfo months are 1 to 12, hence the +1; the first matching note wins.
                if (info.year == selYear && info.month == selMonth + 1 && info.day == day) {
                    return info.des;
                }
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes straight from the parent's size; height ignores the spec and fits the
        // month's rows exactly.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows() * rowHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(theme.colorMonthView());
        // Integer division, so any remainder pixels stay empty at the right edge.
        int cell = getWidth() / 7;
        Calendar today = Calendar.getInstance();
        boolean thisMonth = today.get(Calendar.YEAR) == selYear && today.get(Calendar.MONTH) == selMonth;
        for (int day = 1; day <= daysInMonth(); day++) {
            // Cell index counted from the top left, e.g. firstColumn 3 and day 5 give index 7,
            // which is column 0 of row 1.
            int index = firstColumn() + day - 1;
            float cx = (index % 7) * cell + cell / 2f;
            // cy is the row's vertical centre and serves as the text baseline, so numbers sit just
            // above centre.
            float cy = (index / 7) * rowHeight() + rowHeight() / 2f;
            boolean selected = day == selDay;
            if (selected) {
                drawSelectBG(canvas, cx, cy, cell);
            }
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(theme.sizeDay() * metrics.scaledDensity);
            // Selection beats today, which beats the plain weekday color; today counts only when
            // the shown year and month are the current ones.
            paint.setColor(selected ? theme.colorSelectDay()
                    : thisMonth && day == today.get(Calendar.DAY_OF_MONTH) ? theme.colorToday() : theme.colorWeekday());
            canvas.drawText(String.valueOf(day), cx, cy, paint);
            String desc = descOf(day);
            if (desc != null) {
                paint.setTextSize(theme.sizeDesc() * metrics.scaledDensity);
                paint.setColor(selected ? theme.colorSelectDay() : theme.colorDesc());
                // The note's baseline sits one note text height plus 2 pixels below the day's
                // baseline.
                canvas.drawText(desc, cx, cy + theme.sizeDesc() * metrics.scaledDensity + 2, paint);
            }
        }
    }

    /** Draws the mark behind the selected day, centred on (cx, cy) in a cell of the given width. */
    protected abstract void drawSelectBG(Canvas canvas, float cx, float cy, int cell);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Keeps the divisor at least 1 for views narrower than 7 pixels.
            int column = (int) (event.getX() / Math.max(1, getWidth() / 7));
            int row = (int) (event.getY() / rowHeight());
            // Inverse of onDraw's index: row 0, column 2 with firstColumn 3 gives day 0, a blank
            // cell that the check below rejects.
            int day = row * 7 + column - firstColumn() + 1;
            // Column 7 can come from the leftover pixels right of the last cell when the width is
            // not a multiple of 7.
            if (column < 7 && day >= 1 && day <= daysInMonth()) {
                selDay = day;
                invalidate();
                if (dateClick != null) {
                    dateClick.onClickOnDate(selYear, selMonth + 1, day);
                }
            }
        }
        // Returning true for every action, ACTION_DOWN included, keeps the gesture coming to this
        // view so that ACTION_UP arrives.
        return true;
    }
}
