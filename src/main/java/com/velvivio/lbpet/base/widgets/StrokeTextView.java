/*
 * Sets the view's text paint to FILL_AND_STROKE with a 1 px stroke, which thickens each glyph by
 * an outline in the current text colour.
 */
package com.velvivio.lbpet.base.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that draws its text outlined in its own text colour.
 */
public class StrokeTextView extends AppCompatTextView {

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle as the default style keeps the normal TextView look for views
        // inflated from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // The width is in raw pixels, so the outline looks thinner on denser screens.
        getPaint().setStrokeWidth(1f);
    }
}
