package com.velvivio.zcbproject.cities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** What a user sees of a list: its rows laid out on the screen one below the other, each showing its texts. */
public final class ScreenRows {
    private ScreenRows() {
    }

    /**
     * Lays the screen out at the display's size and checks that each group of texts (the start of a text
     * view's text; the first one names the row) shows in one row of the list, none of them on top of
     * another, each row below the one before and the list taller than a row.
     */
    public static void assertShown(Activity activity, RecyclerView list, String[]... rows) {
        layOut(activity);
        View previous = null;
        for (String[] texts : rows) {
            View row = null;
            List<Rect> shown = new ArrayList<>();
            for (String text : texts) {
                TextView view = textIn(row == null ? list : row, text);
                assertNotNull("\"" + text + "\" is not in " + (row == null ? "the list" : "the row of " + texts[0]), view);
                Rect rect = new Rect();
                assertTrue("\"" + text + "\" is not on screen", view.isShown() && view.getGlobalVisibleRect(rect));
                for (Rect other : shown) {
                    assertFalse("\"" + text + "\" sits on another text of its row", Rect.intersects(other, rect));
                }
                shown.add(rect);
                if (row == null) {
                    row = list.findContainingItemView(view);
                }
            }
            assertTrue("the list is no taller than a row", list.getHeight() > row.getHeight());
            if (previous != null) {
                assertTrue("a row sits on the one before it", previous.getBottom() <= row.getTop());
            }
            previous = row;
        }
    }

    /** Measures and lays the screen out at the display's size, as the window does. */
    public static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, display.widthPixels, display.heightPixels);
    }

    private static TextView textIn(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
