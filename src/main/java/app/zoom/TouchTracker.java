/*
 * Records the first two pointers' coordinates from a touch event and returns the slope of the line
 * between them.
 */
package app.zoom;

import android.view.MotionEvent;

public class TouchTracker {

    public interface Host {

    }

    public float lastDistance;
    public float lastAngle;
    public float x0;
    public float y0;
    public float x1;
    public float y1;
    public Host owner;

    public TouchTracker(Host owner) {
        this.owner = owner;
    }

    /**
     * The event must have at least two pointers; if both share an x coordinate, float division
     * gives an infinite or NaN slope rather than throwing.
     */
    public final float computeSlope(MotionEvent motionEvent) {
        this.x0 = motionEvent.getX(0);
        this.y0 = motionEvent.getY(0);
        this.x1 = motionEvent.getX(1);
        this.y1 = motionEvent.getY(1);
        return (this.y1 - this.y0) / (this.x1 - this.x0);
    }
}
