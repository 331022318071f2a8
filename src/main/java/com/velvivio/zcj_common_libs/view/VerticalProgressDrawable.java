/*
 * Draws a vertical progress bar that fills from the bottom up: a rounded rectangle in the
 * background colour over the whole bounds, then a gradient-filled rounded rectangle whose height
 * is the bounds height times the percent. At very small percents the fill is also narrowed
 * horizontally. setColor supplies the gradient colours, background colour and corner radius;
 * setPercent clamps the value and asks for a redraw.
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

public class VerticalProgressDrawable extends Drawable {

    private Paint mPaint;
    private Paint mPaintBackGroud;
    /**
     * Starts at 0, so an unset bar shows only the background.
     */
    float mPercent = 0f;
    private int startColor = 0x00000000;
    private int endColor = 0x00000000;
    private float radius;

    public VerticalProgressDrawable() {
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
        float midx = getIntrinsicWidth() / 2;
        float midy = getIntrinsicHeight() / 2;
        // Rebuilt each draw from the canvas origin to half the bounds size; CLAMP repeats the end
        // colour beyond that.
        LinearGradient linearGradient = new LinearGradient(0, 0, midx, midy, startColor, endColor, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        // The background goes first so the fill is painted over it.
        canvas.drawRoundRect(oval, radius, radius, mPaintBackGroud);
        // narrow the bar horizontally when it is almost empty
        float difference = 0;
        if (mPercent <= 0.02) {
            // Each side moves in by a quarter of the width times the missing share: width 40 and
            // percent 0.01 give 9.9 per side, leaving 20.2 px. At 0 the fill has half the width;
            // above 0.02 it has the full width.
            difference = (1 - mPercent) * bounds.width() / 4;
        }

        float x1 = bounds.left + difference;
        // The top rises from bounds.bottom by the percent of the height. With a height of 200 and
        // a percent of 0.25, the top is 50 px above the bottom, so 50 px are filled. At 0, the fill
        // has zero height.
        float top = bounds.bottom - mPercent * bounds.height();
        float right = bounds.right - difference;
        float bottom = bounds.bottom;
        // The fill uses the same radius as the background, so its corners match.
        canvas.drawRoundRect(x1, top, right, bottom, radius, radius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the fill paint takes the alpha and the colour filter.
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
        // Clamped to 0..1, so the top never rises above bounds.top.
        this.mPercent = percent;
        if (percent <= 0) {
            mPercent = 0f;
        } else if (percent > 1f) {
            mPercent = 1f;
        }
        invalidateSelf();
    }

    /**
     * No redraw is requested here; new colours and radius appear at the next draw.
     */
    public void setColor(int color1, int color2, int backgroudColor, float radius) {
        startColor = color1;
        endColor = color2;
        this.radius = radius;
        mPaint.setColor(color1);
        mPaintBackGroud.setColor(backgroudColor);
    }

}
