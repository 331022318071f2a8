/*
 * When an animation ends, has the ZoomImageView apply its display rectangle and redraw, so the
 * final state is drawn.
 */
package app.zoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final ZoomImageView host;

    public AnimationEndListener(ZoomImageView motionView) {
        host = motionView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);

        this.host.applyDisplayRect();
        this.host.invalidate();
    }
}
