/*
 * Fills the selected day's cell with a circle in the theme's select color; MonthView draws the day
 * number over it afterwards.
 */
package com.norreren.calendar.component;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** A month whose selected day sits in a filled circle. */
public class ADCircleMonthView extends MonthView {

    public ADCircleMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSelectBG(Canvas canvas, float cx, float cy, int cell) {
        paint.setColor(theme.colorSelectBG());
        // drawText uses cy as the number's baseline, so the centre is raised by a third of the
        // text size; radius is min(cell, rowHeight)/2.5, e.g. 100 and 96 give 38.4.
        canvas.drawCircle(cx, cy - theme.sizeDay() * metrics.scaledDensity / 3, Math.min(cell, rowHeight()) / 2.5f, paint);
    }
}
