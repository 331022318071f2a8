/*
 * Draws a horizontal bar from two caller-supplied bitmap resources. The background fills the
 * bounds, and the foreground covers the same height from the left edge for a fraction of the
 * width. setPercent clamps that fraction to 0..1 and invalidates. draw rebuilds the target
 * rectangle from the current bounds each time. Source rectangles are sized once from the decoded
 * bitmaps, and only the foreground's right edge is updated per draw.
 */
package com.velvivio.lbpet.base.widgets.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public class HorizontalPercentDrawable extends Drawable {

    float mPercent;
    private Bitmap mBackgroundBitmap;
    private Bitmap mFrontBitmap;
    private Paint mPaint;
    Rect dst ;

    Rect bgSrc;
    Rect frontSrc;
    /**
     * frontRes and bgRes are resource ids decoded here, and both bitmaps are read for their sizes
     * right away.
     */
    public HorizontalPercentDrawable(Context context, int frontRes ,int bgRes) {
        this.mPercent = 1;
        this.mPaint = new Paint();
        this.mPaint.setStrokeCap(Paint.Cap.ROUND);
        this.mPaint.setStyle(Paint.Style.STROKE);
        dst = new Rect();
        bgSrc = new Rect();
        frontSrc = new Rect();
        mFrontBitmap = BitmapFactory.decodeResource(context.getResources(), frontRes);
        mBackgroundBitmap = BitmapFactory.decodeResource(context.getResources(), bgRes);

        frontSrc.right = mFrontBitmap.getWidth();
        frontSrc.bottom = mFrontBitmap.getHeight();

        bgSrc.bottom = mBackgroundBitmap.getHeight();
        bgSrc.right = mBackgroundBitmap.getWidth();
    }

    /**
     * Mirrors the bounds, so it is 0 before setBounds.
     */
    public int getIntrinsicHeight() {
        return this.getBounds().height();
    }

    public int getIntrinsicWidth() {
        return this.getBounds().width();
    }

    @IntRange(
            from = 0L,
            to = 255L
    )
    public void setAlpha(@IntRange(
            from = 0L,
            to = 255L
    ) int i) {
        this.mPaint.setAlpha(i);
    }

    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.mPaint.setColorFilter(colorFilter);
    }

    public int getOpacity() {
        return -2;
    }

    public void draw(Canvas canvas) {
        Rect bounds = this.getBounds();

        dst.left = bounds.left;
        dst.top = bounds.top;
        dst.bottom = bounds.bottom;
        // Example: bounds from x=10 to x=210 at percent 0.25 give dst.right = 10 + 200 * 0.25 =
        // 60.
        dst.right = dst.left + (int)(bounds.width() * mPercent);

        // Cutting the source by the same fraction keeps the image's scale, so it is revealed from
        // the left rather than squashed.
        frontSrc.right = (int)(mFrontBitmap.getWidth() * mPercent);

        if (this.mBackgroundBitmap != null) {
            canvas.drawBitmap(this.mBackgroundBitmap, bgSrc,bounds, this.mPaint);
        }

        if (mFrontBitmap != null) {
            canvas.drawBitmap(this.mFrontBitmap,frontSrc,dst, this.mPaint);
        }

    }

    public void setPercent(float percent) {
        this.mPercent = percent;
        // A value at or below 0 gives no visible fill, and anything above 1 is capped at full
        // width.
        if (mPercent <= 0) {
            mPercent = 0;
        } else if (mPercent > 1) {
            mPercent = 1;
        }
        invalidateSelf();
    }


}
