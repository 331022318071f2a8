/*
 * Outlines each rect exactly as given, with FaceFrame's shared stroke paint.
 */
package com.norsaro.code.camerapreview.faceframe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

public class FaceRectFrame extends FaceFrame {

    public FaceRectFrame(Context context) {
        super(context);
    }

    @Override
    protected void drawFrame(Canvas canvas, RectF rect) {
        canvas.drawRect(rect, paint);
    }
}
