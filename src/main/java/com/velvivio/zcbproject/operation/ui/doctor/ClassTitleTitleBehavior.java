/*
 * Switches the background of the llTop view as a RecyclerView sibling in a CoordinatorLayout
 * scrolls. The first onDependentViewChanged call records the list's y as the resting position.
 * Later calls put the title image on llTop while the list sits above that position and make it
 * transparent again when the list returns. The backgroundSet flag makes each switch run only when
 * the state actually changes.
 */
package com.velvivio.zcbproject.operation.ui.doctor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.zcbproject.operation.R;

public class ClassTitleTitleBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * The list's y at the first callback, taken as its resting position.
     */
    float initialY = 0;

    private Context context;

    boolean isFirstCall = true;
    /**
     * True while llTop is meant to be transparent; it starts true, so the first upward move
     * applies the image.
     */
    boolean backgroundSet = true;

    public ClassTitleTitleBehavior() {
    }

    public ClassTitleTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept for the color lookup; the no-arg constructor leaves it null.
        this.context = context;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        LinearLayout llTop = parent.findViewById(R.id.llTop);
        FrameLayout rlTop = parent.findViewById(R.id.rlTop);



        if (isFirstCall) {
            isFirstCall = false;
            // Captured once, so later layout changes never move the reference point.
            initialY = dependency.getY();
        }

        // Show the title background once the list has moved up from its initial position
        if (initialY > dependency.getY()) {
            // The image is set only on the transition, not on every scroll event.
            if(backgroundSet) {
                llTop.setBackgroundResource(R.mipmap.base_bg_class_title_top);
            }
            backgroundSet = false;
        } else {
            if(!backgroundSet) {
                // Reached only after the image was applied, so the first calls at rest never touch
                // the background.
                llTop.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            }
            backgroundSet = true;
        }

        return true;
    }
}
