package com.flyco.tablayout.view;

import android.view.View;

/** The press effect of the click layouts: the view shrinks (or dims) while it is held down. */
public class PressEffect {
    private static int lastId;

    /** Starts the effect and returns its id, which ends it again. */
    public static int start(View view, boolean scale, float x, float y, float scaleFactor) {
        view.animate().cancel();
        if (scale) {
            view.setPivotX(x);
            view.setPivotY(y);
            view.animate().scaleX(scaleFactor).scaleY(scaleFactor).setDuration(100).start();
        } else {
            view.setAlpha(scaleFactor);
        }
        lastId++;
        view.setTag(R.id.press_effect_id, lastId);
        return lastId;
    }

    /** Ends the effect with the given id, if it is still the view's current one. */
    public static void end(View view, int id) {
        Object current = view.getTag(R.id.press_effect_id);
        if (current != null && (Integer) current == id) {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
            view.setAlpha(1f);
        }
    }
}
