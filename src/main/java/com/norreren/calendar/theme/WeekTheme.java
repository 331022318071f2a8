/*
 * Week-row theme: five colors, a line size and a text size.
 */
package com.norreren.calendar.theme;

public interface WeekTheme {
    int colorBackground();

    int colorTopLine();

    int colorBottomLine();

    int colorWeekday();

    int colorWeekend();

    int sizeLine();

    int sizeText();
}
