/*
 * Shows a drawable scaled to fit inside the view and centered, then lets a pinch zoom it from that
 * size up to four times it, around the fingers' focus. fit rebuilds the shared matrix and resets
 * scale whenever the size or the drawable changes. onScale then multiplies onto that same matrix,
 * so both depend on scale matching what the matrix holds.
 */
package com.velvivio.zcj_common_libs.widgets.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture that fits the view and can be zoomed (1x to 4x) with two fingers.
 */
public class EasePhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Zoom relative to the fitted size, kept between 1 and MAX_SCALE.
     */
    private float scale = 1f;

    public EasePhotoView(Context context) {
        this(context, null);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: scale 3.5 and a factor of 1.5 gives 5.25, held to 4, so the matrix is
                // scaled by 4 / 3.5.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                // Reaching 1 refits rather than scaling, which also recenters the picture that
                // scaling about a focus point would leave shifted.
                if (next == 1f) {
                    fit();
                    return true;
                }
                float factor = next / scale;
                scale = next;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    private void fit() {
        Drawable d = getDrawable();
        // Before the first layout, or for a drawable without an intrinsic size, there is nothing
        // to fit; onSizeChanged calls again once the view has a width.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio makes the whole picture fit. Example: view 1000x500, picture 2000x500
        // gives min(0.5, 1.0) = 0.5, a 1000x250 image with 125 pixels free above and below.
        float base = Math.min(getWidth() / (float) d.getIntrinsicWidth(), getHeight() / (float) d.getIntrinsicHeight());
        matrix.reset();
        matrix.postScale(base, base);
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * base) / 2, (getHeight() - d.getIntrinsicHeight() * base) / 2);
        scale = 1f;
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || event.getPointerCount() > 1 || isLongClickable();
    }
}
