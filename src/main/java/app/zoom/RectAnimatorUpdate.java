/*
 * Drives the host's displayRect on each animator frame by linearly interpolating each edge between
 * its start and end values. The host stays flagged as animating until the fraction reaches 1, and
 * each frame is applied and redrawn.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.graphics.RectF;

public class RectAnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomImageView host;
    public final float endLeft;
    public final float startLeft;
    public final float endTop;
    public final float startTop;
    public final float endRight;
    public final float startRight;
    public final float endBottom;
    public final float startBottom;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Expects an animator producing Float values; for example, with startLeft 0, endLeft 100
        // and fraction 0.25, left becomes 25.
        float fraction = (Float) animator.getAnimatedValue();
        // The host's own rectangle is changed in place, not a copy.
        RectF rect = this.host.displayRect;

        rect.left = (this.endLeft - this.startLeft) * fraction + this.startLeft;
        rect.top = (this.endTop - this.startTop) * fraction + this.startTop;

        rect.right = (this.endRight - this.startRight) * fraction + this.startRight;
        rect.bottom = (this.endBottom - this.startBottom) * fraction + this.startBottom;
        ZoomImageView.setAnimating(this.host, fraction < 1.0F);

        this.host.applyDisplayRect();
        this.host.invalidate();
    }

    /**
     * Arguments come in pairs per edge with the end value first; swapping a pair reverses that
     * edge's motion.
     */
    public RectAnimatorUpdate(ZoomImageView host, float endLeft, float startLeft, float endTop, float startTop,
                              float endRight, float startRight, float endBottom, float startBottom) {
        this.host = host;
        this.endLeft = endLeft;
        this.startLeft = startLeft;
        this.endTop = endTop;
        this.startTop = startTop;
        this.endRight = endRight;
        this.startRight = startRight;
        this.endBottom = endBottom;
        this.startBottom = startBottom;
    }
}
