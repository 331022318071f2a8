/*
 * The DayTheme MonthView starts with; colors are ARGB ints, white or parsed from hex strings by
 * Color.parseColor, and the selected-day background shares its color with today's text.
 */
package com.norreren.calendar.theme;

import android.graphics.Color;

public class DefaultDayTheme implements DayTheme {
    @Override
    public int colorMonthView() {
        return Color.WHITE;
    }

    @Override
    public int colorWeekday() {
        return Color.parseColor("#333333");
    }

    @Override
    public int colorToday() {
        return Color.parseColor("#FD5167");
    }

    @Override
    public int colorSelectBG() {
        return Color.parseColor("#FD5167");
    }

    @Override
    public int colorSelectDay() {
        return Color.WHITE;
    }

    @Override
    public int colorDesc() {
        return Color.parseColor("#999999");
    }

    @Override
    public int sizeDay() {
        return 15;
    }

    @Override
    public int sizeDesc() {
        return 9;
    }

    @Override
    public int dateHeight() {
        // MonthView's rowHeight turns this into pixels, e.g. 96 at density 2.0.
        return 48;
    }
}
