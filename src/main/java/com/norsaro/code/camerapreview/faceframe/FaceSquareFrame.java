package com.norsaro.code.camerapreview.faceframe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

/** A square on the rect's centre, as wide as the rect's longer side. */
public class FaceSquareFrame extends FaceFrame {

    public FaceSquareFrame(Context context) {
        super(context);
    }

    @Override
    protected void drawFrame(Canvas canvas, RectF rect) {
        float half = Math.max(rect.width(), rect.height()) / 2;
        canvas.drawRect(rect.centerX() - half, rect.centerY() - half, rect.centerX() + half, rect.centerY() + half, paint);
    }
}
