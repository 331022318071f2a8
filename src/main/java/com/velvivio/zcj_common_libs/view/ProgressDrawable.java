/*
 * Draws a circular progress ring: a full circle stroked in the background colour, then an arc
 * stroked with a linear gradient that starts at startArc and sweeps the percent of a full turn.
 * setPaintStrokeWidth gives both paints the same stroke width, and setColor sets the colours and
 * start angle. mPercent starts at 1, so an unset ring is drawn full.
 */
package com.velvivio.zcj_common_libs.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class ProgressDrawable extends Drawable {

    private Paint mPaint;
    private Paint mPaintBackGroud;
    float mPercent = 1F;
    private int startColor = 0x00000000;
    private int endColor = 0x00000000;
    private float startArc;

    public ProgressDrawable() {
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        mPaintBackGroud = new Paint();
        mPaintBackGroud.setAntiAlias(true);
        mPaintBackGroud.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float midx = getIntrinsicWidth() / 2;
        float midy = getIntrinsicHeight() / 2;
        // The gradient runs from endColor to the fill paint's colour, which setColor sets to
        // color1; it is rebuilt each draw, so changes show on the next frame.
        LinearGradient linearGradient = new LinearGradient(0, 0, midx, midy, endColor, mPaint.getColor(), Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        //如果设置的是STROKE的话，那么绘制的范围是中间，而不是全部，该叫画完之后，有些可读图形会被线盖住。
        float width = mPaint.getStrokeWidth() / 2;
        // The radius depends only on the width: with a width of 100 and a stroke of 10 it is 45,
        // so the stroke's outer edge touches the bounds horizontally.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), midx - mPaint.getStrokeWidth() / 2, mPaintBackGroud);
        // Insetting by half the stroke keeps the whole stroke inside the bounds: bounds 0..100
        // with a stroke of 10 give an oval of 5..95. A percent of 0.25 sweeps 90 degrees clockwise
        // from startArc, without lines to the centre.
        canvas.drawArc(bounds.left + width, bounds.top + width, bounds.right - width, bounds.bottom - width, startArc, mPercent * 360, false, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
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
        // Clamped to 0..1, so the sweep is never more than 360 degrees.
        this.mPercent = percent;
        if (percent <= 0) {
            mPercent = 0f;
        } else if (percent > 1f) {
            mPercent = 1f;
        }
        invalidateSelf();
    }

    /**
     * arc is the start angle in degrees, where 0 points to the right; like the other setters here,
     * no redraw is requested.
     */
    public void setColor(int color1, int color2, int backgroudColor, float arc) {
        startColor = color1;
        endColor = color2;
        startArc = arc;
        mPaint.setColor(color1);
        mPaintBackGroud.setColor(backgroudColor);
    }

    public void setPaintStrokeWidth(float width) {
        mPaint.setStrokeWidth(width);
        mPaintBackGroud.setStrokeWidth(width);
    }

}
