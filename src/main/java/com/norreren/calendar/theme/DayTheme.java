package com.norreren.calendar.theme;

public interface DayTheme {
    int colorMonthView();

    int colorWeekday();

    int colorToday();

    int colorSelectBG();

    int colorSelectDay();

    int colorDesc();

    /** In sp. */
    int sizeDay();

    /** In sp. */
    int sizeDesc();

    /** Height of one row of days, in dp. */
    int dateHeight();
}
