// Stand-in for YImagePicker 3.x com.ypx.imagepicker.widget.cropimage.CropImageView: an image view that zooms by pinch up to a maximum scale.
package com.ypx.imagepicker.widget.cropimage;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private float maxScale = 2.5f;
    private float scale = 1f;
    private boolean enabled;
    private boolean showImageRectLine = true;
    private boolean canShowTouchLine = true;
    private final ScaleGestureDetector scaleDetector;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(1f, Math.min(maxScale, scale * detector.getScaleFactor()));
                Matrix matrix = new Matrix(getImageMatrix());
                matrix.postScale(next / scale, next / scale, detector.getFocusX(), detector.getFocusY());
                scale = next;
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    /** Turns pinch zoom on. */
    public void enable() {
        enabled = true;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    /**
     * This setter and setCanShowTouchLine only store their flags, and nothing in this stub reads
     * them, so no rect or touch lines are drawn, unlike the YImagePicker crop view, which draws
     * them.
     */
    public void setShowImageRectLine(boolean showImageRectLine) {
        this.showImageRectLine = showImageRectLine;
    }

    public void setCanShowTouchLine(boolean canShowTouchLine) {
        this.canShowTouchLine = canShowTouchLine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (enabled && event.getPointerCount() > 1) {
            return scaleDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
