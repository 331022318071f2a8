/*
 * Draws a fixed column of index letters, sharing the view height evenly among them. It only draws
 * and handles no touch events.
 */
package com.velvivio.lbpet.base.city.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 城市列表右侧的字母索引条
 */
public class SideIndexBar extends View {
    /**
     * Holds 22 letters; I, O, U and V have no slot.
     */
    private static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N",
            "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The 12 sp size is converted with scaledDensity, so the text follows the user's font size
        // setting.
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / INDEX.length;
        for (int i = 0; i < INDEX.length; i++) {
            // Each letter is centred horizontally, with its baseline a quarter slot above the
            // bottom of its slot. For example, a height of 440 px gives 20 px slots, so A's
            // baseline is at 15 and Z's at 435.
            canvas.drawText(INDEX[i], getWidth() / 2f, itemHeight * (i + 1) - itemHeight / 4, mPaint);
        }
    }
}
