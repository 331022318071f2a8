/*
 * Shows a drawable inside displayRect, a view-space rectangle that gestures scale and move
 * relative to fitRect. fitDrawable sets fitRect and resets displayRect whenever the size or the
 * drawable changes. Pinch and drag then edit displayRect, and applyDisplayRect turns it into the
 * image matrix. A double tap animates back to fitRect through RectAnimatorUpdate. Gestures run
 * only while touchEnabled is set and animating is clear.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that pinches to zoom (up to the max scale), drags while zoomed, and goes back to its
 * fitted size on a double tap. A single tap is a click.
 */
public class ZoomImageView extends AppCompatImageView implements TouchTracker.Host {
    /** Where the drawable is drawn, in view coordinates. */
    public final RectF displayRect = new RectF();
    /**
     * False by default, so until a caller sets it, every touch goes to the ImageView handling.
     */
    public boolean touchEnabled;
    /**
     * Has width 0 until a drawable is fitted in a laid-out view; zoom checks this before dividing
     * by it.
     */
    private final RectF fitRect = new RectF();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showImageRectLine;
    private boolean canShowTouchLine;
    private boolean touching;
    private boolean animating;
    /**
     * Cap on displayRect width over fitRect width; 3 allows three times the fitted size.
     */
    private float maxScale = 3f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, so zoom multiplies it onto
                // the current scale.
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once no second tap follows, so a double tap does not also count as a
                // click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                animateTo(fitRect);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx and dy run opposite to the finger, hence the negation. Dragging needs the
                // image to be wider than the fitted width by more than half a pixel, which absorbs
                // float rounding at scale 1.
                if (displayRect.width() > fitRect.width() + 0.5f) {
                    displayRect.offset(-dx, -dy);
                    applyDisplayRect();
                    invalidate();
                }
                return true;
            }
        });
    }

    public static void setAnimating(ZoomImageView view, boolean animating) {
        view.animating = animating;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Always MATRIX, because ImageView applies setImageMatrix only in that mode.
        super.setScaleType(ScaleType.MATRIX);
    }

    public void setShowImageRectLine(boolean show) {
        showImageRectLine = show;
    }

    public void setCanShowTouchLine(boolean canShow) {
        canShowTouchLine = canShow;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refitting here also throws away any zoom, since fitDrawable resets displayRect.
        fitDrawable();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitDrawable();
    }

    /** Centres the drawable inside the view, shrunk to fit but never enlarged. */
    private void fitDrawable() {
        Drawable d = getDrawable();
        // With no drawable or no size yet there is nothing to fit; the next size or drawable
        // change runs this again.
        if (d == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Sizes are clamped to at least 1, as drawables without a size report -1. Example: a
        // 2160x1440 drawable in a 1080x1920 view gives scale min(1, 0.5, 1.33) = 0.5, so fitRect
        // is 1080x720 with top 600. A 400x300 drawable keeps scale 1 and is only centred.
        float dw = Math.max(1, d.getIntrinsicWidth()), dh = Math.max(1, d.getIntrinsicHeight());
        float scale = Math.min(1f, Math.min(getWidth() / dw, getHeight() / dh));
        float left = (getWidth() - dw * scale) / 2, top = (getHeight() - dh * scale) / 2;
        fitRect.set(left, top, left + dw * scale, top + dh * scale);
        displayRect.set(fitRect);
        applyDisplayRect();
    }

    private void zoom(float factor, float focusX, float focusY) {
        if (fitRect.width() == 0) {
            return;
        }
        float scale = displayRect.width() / fitRect.width();
        // Example: scale 2 and factor 1.2 give target 2.4 and f 1.2. At maxScale the target equals
        // the scale, so f is 1 and nothing moves.
        float target = Math.max(1f, Math.min(maxScale, scale * factor));
        float f = target / scale;
        if (target == 1f) {
            // Back at the fitted size there is no drag, so re-centre instead of keeping the offset.
            displayRect.set(fitRect);
        } else {
            // Each edge's distance from the focus is multiplied by f, so the point under the
            // fingers stays put. For example, focus 500, left 100 and f 1.2 give a left of 500 -
            // 400 x 1.2 = 20.
            displayRect.set(focusX - (focusX - displayRect.left) * f, focusY - (focusY - displayRect.top) * f,
                    focusX + (displayRect.right - focusX) * f, focusY + (displayRect.bottom - focusY) * f);
        }
        applyDisplayRect();
        invalidate();
    }

    private void animateTo(RectF end) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The start edges are taken from displayRect at this moment and passed as end, start pairs
        // for each edge.
        animator.addUpdateListener(new RectAnimatorUpdate(this, end.left, displayRect.left, end.top, displayRect.top,
                end.right, displayRect.right, end.bottom, displayRect.bottom));
        animator.addListener(new AnimationEndListener(this));
        animator.setDuration(200);
        animator.start();
    }

    /** Draws the drawable into displayRect. */
    public void applyDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        Matrix matrix = new Matrix();
        // FILL does not distort the image, because this class only offsets displayRect or scales
        // both of its axes by one factor from fitRect's shape.
        matrix.setRectToRect(new RectF(0, 0, Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight())),
                displayRect, Matrix.ScaleToFit.FILL);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || animating) {
            return super.onTouchEvent(event);
        }
        // A pointer lifting while another stays down is not ACTION_UP, so touching stays true
        // until the whole gesture ends.
        touching = event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL;
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showImageRectLine || (canShowTouchLine && touching)) {
            canvas.drawRect(displayRect, linePaint);
        }
    }
}
