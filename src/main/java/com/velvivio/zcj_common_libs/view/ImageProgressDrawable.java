/*
 * Draws progress with two bitmaps: the background bitmap stretched over the whole bounds, and on
 * top of it a left-hand slice of the front bitmap drawn into the left part of the bounds. Each
 * setter records its bitmap's full size as a source rectangle, and draw narrows the front source
 * and the destination by the percent. mPercent starts at 1, so the whole front bitmap shows until
 * setPercent is called.
 */
package com.velvivio.zcj_common_libs.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ImageProgressDrawable extends Drawable {

    private Paint mPaint;
    float mPercent = 1F;
    private Bitmap mFrontBitmap;
    private Bitmap mBackgroundBitmap;
    /**
     * Reused on every draw rather than allocated; left and top stay 0, so each source rectangle
     * starts at its bitmap's top-left corner.
     */
    Rect dst;
    Rect bgSrc;
    Rect frontSrc;

    public ImageProgressDrawable() {
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.STROKE);
        dst = new Rect();
        bgSrc = new Rect();
        frontSrc = new Rect();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // dst starts at the left and top of the bounds and covers the left mPercent of their width.
        dst.left = bounds.left;
        dst.top = bounds.top;
        dst.bottom = bounds.bottom;
        // The cast truncates: with bounds.left 10, width 300 and a percent of 0.5, dst.right is
        // 160.
        dst.right = bounds.left + (int) (bounds.width() * mPercent);
        // When both bitmaps are set, the front slice width comes from the background bitmap: with
        // a 400 px wide background and a percent of 0.5, frontSrc.right is 200.
        if (mBackgroundBitmap != null) {
            frontSrc.right = (int) (mBackgroundBitmap.getWidth() * mPercent);
        } else if (mFrontBitmap != null) {
            frontSrc.right = (int) (mFrontBitmap.getWidth() * mPercent);
        }
        // Drawn before the front bitmap so the front lies on top.
        if (mBackgroundBitmap != null) {
            canvas.drawBitmap(mBackgroundBitmap, bgSrc, bounds, mPaint);
        }
        if (mFrontBitmap != null) {
            canvas.drawBitmap(mFrontBitmap, frontSrc, dst, mPaint);
        }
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
        // Clamped to 0..1 before the redraw request.
        this.mPercent = percent;
        if (percent <= 0) {
            mPercent = 0f;
        } else if (percent > 1f) {
            mPercent = 1f;
        }
        invalidateSelf();
    }

    /**
     * Calls getWidth on the argument, so it needs a non-null bitmap, and it does not request a
     * redraw.
     */
    public void setFrontBitmap(Bitmap bitmap) {
        this.mFrontBitmap = bitmap;
        frontSrc.right = bitmap.getWidth();
        frontSrc.bottom = bitmap.getHeight();
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        this.mBackgroundBitmap = bitmap;
        bgSrc.bottom = bitmap.getHeight();
        bgSrc.right = bitmap.getWidth();
    }

    public float getPercent() {
        return mPercent;
    }

    public Bitmap getFrontBitmap() {
        return mFrontBitmap;
    }

    public Bitmap getBackgroundBitmap() {
        return mBackgroundBitmap;
    }

}
