package com.norsaro.code.camerapreview.faceframe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

/** A circle on the rect's centre, through the rect's longer side. */
public class FaceCircleFrame extends FaceFrame {

    public FaceCircleFrame(Context context) {
        super(context);
    }

    @Override
    protected void drawFrame(Canvas canvas, RectF rect) {
        canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, paint);
    }
}
