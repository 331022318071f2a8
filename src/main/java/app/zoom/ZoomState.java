/*
 * Holds the geometry of a zoom transition: source, target, thumbnail and view rectangles, a focus
 * point, the scale type and scale values.
 */
package app.zoom;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class ZoomState {
    /**
     * Rectangles and the point are copied into this object's own instances with set, so later
     * changes to the caller's objects don't reach this state.
     */
    public ZoomState(RectF sourceRect, RectF startRect, RectF thumbRect, RectF viewRect, PointF focusPoint, float startScale, float endScale, ImageView.ScaleType scaleType, float animationDuration, float zoomScale, float rotation, float pivot) {
        this.sourceRect.set(sourceRect);
        this.targetRect.set(startRect);
        this.thumbRect.set(thumbRect);
        this.scaleType = scaleType;
        this.startScale = endScale;
        this.viewRect.set(viewRect);
        this.focusPoint.set(focusPoint);
        this.endScale = animationDuration;
        this.pivot = zoomScale;

    }


    public ImageView.ScaleType scaleType;
    /**
     * Initialized inline, which runs before the constructor body, so set has non-null targets.
     */
    public RectF thumbRect = new RectF();
    public RectF sourceRect = new RectF();
    public RectF targetRect = new RectF();
    public float startScale;
    public float pivot;
    public float endScale;
    public RectF viewRect = new RectF();
    public PointF focusPoint = new PointF();


}
