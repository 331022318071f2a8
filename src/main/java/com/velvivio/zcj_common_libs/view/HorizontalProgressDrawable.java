/*
 * Draws a horizontal progress bar: a rounded rectangle in the background colour over the whole
 * bounds, then, from the left edge, a rounded rectangle whose width is the bounds width times the
 * percent, painted with a linear gradient. setColor supplies both gradient colours, the background
 * colour and the corner radius; setPercent clamps the value and asks for a redraw. Until setColor
 * is called, the colours are transparent and the radius is 0.
 */
package com.velvivio.zcj_common_libs.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class HorizontalProgressDrawable extends Drawable {

    private Paint mPaint;
    private Paint mPaintBackGroud;
    /**
     * Starts at 0, so a bar whose percent was never set shows only the background.
     */
    float mPercent = 0f;
    private int startColor = 0x00000000;
    private int endColor = 0x00000000;
    private float radius;

    public HorizontalProgressDrawable() {
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        mPaintBackGroud = new Paint();
        mPaintBackGroud.setAntiAlias(true);
        mPaintBackGroud.setStrokeCap(Paint.Cap.ROUND);
        mPaintBackGroud.setStyle(Paint.Style.FILL);
    }


    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        RectF oval = new RectF(bounds);
        // Integer division before widening to float, so a width of 201 gives 100. The gradient
        // runs from the canvas origin, not from bounds.left, to half the bounds size, and CLAMP
        // repeats the end colour past that point.
        float midx = getIntrinsicWidth() / 2;
        float midy = getIntrinsicHeight() / 2;
        // Rebuilt on every draw, so new colours or bounds take effect on the next frame.
        LinearGradient linearGradient = new LinearGradient(0, 0, midx, midy, startColor, endColor, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        // The background goes first so the fill is painted over it.
        canvas.drawRoundRect(oval, radius, radius, mPaintBackGroud);
        float x1 = bounds.left + 0;
        float top = bounds.top;
        // Scales the width and offsets it from bounds.left. With bounds 0..200 and a percent of 0.5, the
        // fill ends at 100.
        float right = bounds.left + bounds.width() * mPercent - 0;
        float bottom = bounds.bottom;
        canvas.drawRoundRect(x1, top, right, bottom, radius, radius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the fill paint takes the alpha and the colour filter; the background paint keeps
        // its own.
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        return getBounds().height();
    }

    @Override
    public int getIntrinsicWidth() {
        return getBounds().width();
    }

    public void setPercent(float percent) {
        // Clamped to 0..1: -0.3 becomes 0, 1.5 becomes 1, 0.4 is kept.
        this.mPercent = percent;
        if (percent <= 0) {
            mPercent = 0;
        } else if (percent > 1f) {
            mPercent = 1f;
        }
        invalidateSelf();
    }

    /**
     * Unlike setPercent, this does not call invalidateSelf, so the new colours and radius appear
     * only at the next redraw.
     */
    public void setColor(int color1, int color2, int backgroudColor, float radius) {
        startColor = color1;
        endColor = color2;
        this.radius = radius;
        mPaint.setColor(color1);
        mPaintBackGroud.setColor(backgroudColor);
    }

}
