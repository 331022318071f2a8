/*
 * Draws a battery gauge from two bitmaps: a container image stretched over the whole bounds, and a
 * progress image placed in an inner band whose width follows a charge fraction. setPercent clamps
 * the fraction to 0..1 and asks for a redraw. draw rebuilds the inner rectangle from the current
 * bounds on every call, so a bounds change needs no extra step. Both source rectangles are sized
 * once from the decoded bitmaps, and only the progress source's right edge moves per draw.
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

import com.velvivio.lbpet.base.R;

public class BatteryChargePercentDrawable extends Drawable {

    /**
     * Fill fraction in 0..1. It starts at 1, which is a full gauge.
     */
    float mPercent;
    private Bitmap mBackgroundBitmap;
    private Bitmap mFrontBitmap;
    private Paint mPaint;
    /**
     * Reused by every draw call rather than allocated there.
     */
    Rect dst ;

    Rect bgSrc;
    Rect frontSrc;
    public BatteryChargePercentDrawable(Context context) {
        this.mPercent = 1;
        this.mPaint = new Paint();
        this.mPaint.setStrokeCap(Paint.Cap.ROUND);
        this.mPaint.setStyle(Paint.Style.STROKE);
        dst = new Rect();
        bgSrc = new Rect();
        frontSrc = new Rect();
        mFrontBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.base_battery_progress);
        mBackgroundBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.base_battery_container);

        frontSrc.right = mFrontBitmap.getWidth();
        frontSrc.bottom = mFrontBitmap.getHeight();

        bgSrc.bottom = mBackgroundBitmap.getHeight();
        bgSrc.right = mBackgroundBitmap.getWidth();
    }

    /**
     * Reports the current bounds, so the size is 0 until setBounds is called.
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
        // One paint draws both bitmaps, so alpha and the color filter apply to the container and
        // the fill alike.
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

        dst.left = (int) (bounds.left + bounds.width() * 0.11904762f);
        dst.top = (int) (bounds.top + bounds.height() * 0.20833333f);
        dst.bottom = (int) (bounds.bottom -  bounds.height() * 0.20833333f);
        // Example: bounds 420 wide at percent 0.5 give a fill of 420 * 0.66666667 * 0.5 = 140
        // pixels.
        dst.right = dst.left + (int)(bounds.width() * 0.66666667f * mPercent);

        // The source is cut by the same fraction as the target, so the progress image is clipped
        // rather than squeezed.
        frontSrc.right = (int)(mFrontBitmap.getWidth() * mPercent);

        // The container is drawn first so the fill lands on top of it.
        if (this.mBackgroundBitmap != null) {
            canvas.drawBitmap(this.mBackgroundBitmap, bgSrc,bounds, this.mPaint);
        }

        if (mFrontBitmap != null) {
            canvas.drawBitmap(this.mFrontBitmap,frontSrc,dst, this.mPaint);
        }

    }

    public void setPercent(float percent) {
        this.mPercent = percent;
        // Example: 1.5 becomes 1 and -0.2 becomes 0.
        if (mPercent <= 0) {
            mPercent = 0;
        } else if (mPercent > 1) {
            mPercent = 1;
        }
        invalidateSelf();
    }


}
