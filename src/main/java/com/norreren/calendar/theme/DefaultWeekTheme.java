/*
 * Fixed WeekTheme values: white background, one parsed color for both top and bottom lines,
 * separate weekday and weekend text colors, line size 1 and text size 14.
 */
package com.norreren.calendar.theme;

import android.graphics.Color;

public class DefaultWeekTheme implements WeekTheme {
    @Override
    public int colorBackground() {
        return Color.WHITE;
    }

    @Override
    public int colorTopLine() {
        return Color.parseColor("#E5E5E5");
    }

    @Override
    public int colorBottomLine() {
        return Color.parseColor("#E5E5E5");
    }

    @Override
    public int colorWeekday() {
        return Color.parseColor("#333333");
    }

    @Override
    public int colorWeekend() {
        return Color.parseColor("#FD5167");
    }

    @Override
    public int sizeLine() {
        return 1;
    }

    @Override
    public int sizeText() {
        return 14;
    }
}
