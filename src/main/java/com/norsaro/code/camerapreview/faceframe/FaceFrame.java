/*
 * Holds a list of rects and draws each through the subclass's drawFrame, sharing one stroke Paint
 * whose width and color the setters change, each triggering a redraw.
 */
package com.norsaro.code.camerapreview.faceframe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Draws a frame around each rect handed in, in the preview's coordinates. */
public abstract class FaceFrame extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<RectF> rects = new ArrayList<>();

    public FaceFrame(Context context) {
        super(context);
        // STROKE draws outlines only; the default width is 2 pixels.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }

    public void setFrameWidth(int width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    public void setFrameColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setFaceRect(List<RectF> faceRects) {
        // Elements are copied into this list, so later changes to the caller's list are not seen
        // (the RectF objects themselves are shared); null clears all frames.
        rects.clear();
        if (faceRects != null) {
            rects.addAll(faceRects);
        }
        invalidate();
    }

    public void setFaceRect(RectF... faceRects) {
        setFaceRect(faceRects == null ? null : Arrays.asList(faceRects));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RectF rect : rects) {
            // Null entries are skipped rather than passed to drawFrame.
            if (rect != null) {
                drawFrame(canvas, rect);
            }
        }
    }

    protected abstract void drawFrame(Canvas canvas, RectF rect);
}
