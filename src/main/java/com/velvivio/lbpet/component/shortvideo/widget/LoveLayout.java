/*
 * Draws a heart image at a touch point inside this layout and animates it away. Each showLove call
 * adds its own ImageView and its own animator set, so rapid taps give overlapping hearts, and each
 * one is removed when its own animation ends.
 */
package com.velvivio.lbpet.component.shortvideo.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velvivio.lbpet.component.shortvideo.R;

import java.util.Random;

/**
 * Layer over a video or picture that draws a heart where the user double-taps; the heart grows,
 * rises and fades, then is removed.
 */
public class LoveLayout extends FrameLayout {

    private static final int HEART_SIZE_DP = 90;
    private static final float[] ANGLES = {-30f, -15f, 0f, 15f, 30f};
    private final Random random = new Random();

    public LoveLayout(Context context) {
        super(context);
    }

    public LoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLove(MotionEvent e) {
        // Heart side in pixels, converted from dp; for example, 90 dp at density 3 is 270 px.
        int size = (int) (HEART_SIZE_DP * getResources().getDisplayMetrics().density);
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.shortvideo_ic_love);
        LayoutParams params = new LayoutParams(size, size);
        // The event's x and y are used as this layout's own coordinates: the heart is centred on
        // x, and its bottom edge sits on y.
        params.leftMargin = (int) e.getX() - size / 2;
        params.topMargin = (int) e.getY() - size;
        heart.setLayoutParams(params);
        // A random tilt from the five angles keeps repeated hearts from lining up identically.
        heart.setRotation(ANGLES[random.nextInt(ANGLES.length)]);
        addView(heart);

        // Pops in over 100 ms, shrinking from twice its size to 0.9 while fading in.
        AnimatorSet appear = new AnimatorSet();
        appear.playTogether(
                ObjectAnimator.ofFloat(heart, "scaleX", 2f, 0.9f),
                ObjectAnimator.ofFloat(heart, "scaleY", 2f, 0.9f),
                ObjectAnimator.ofFloat(heart, "alpha", 0f, 1f));
        appear.setDuration(100);

        AnimatorSet vanish = new AnimatorSet();
        vanish.playTogether(
                ObjectAnimator.ofFloat(heart, "translationY", 0f, -size * 2f),
                ObjectAnimator.ofFloat(heart, "scaleX", 0.9f, 1.8f),
                ObjectAnimator.ofFloat(heart, "scaleY", 0.9f, 1.8f),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f));
        // After a 150 ms pause, the heart rises two of its own heights, grows to 1.8 and fades out
        // over 700 ms, so the whole effect lasts about 950 ms.
        vanish.setStartDelay(150);
        vanish.setDuration(700);

        AnimatorSet all = new AnimatorSet();
        all.playSequentially(appear, vanish);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view at the end keeps finished hearts from piling up in the layout.
                removeView(heart);
            }
        });
        all.start();
    }
}
