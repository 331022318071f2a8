/*
 * Shared test helpers around a local BackendServer and the main looper. start turns local mode on
 * and opens the server at the local API base. until drains the looper while polling a condition.
 * assertRowsOnScreen checks that each text sits in its own row of a laid-out list. The class has
 * only static members and cannot be instantiated.
 */
package com.velvivio.zcbproject.operation;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/** The backend stand-in for a test, with the app pointed at it. */
public final class Backend {
    private Backend() {
    }

    /**
     * The flag is set before the server starts, and nothing here turns it back off. The caller
     * must close the returned server, as the tests do with try-with-resources.
     */
    public static BackendServer start() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        return BackendServer.start(BaseConstants.LOCAL_API_BASE);
    }

    /** Runs the main looper until the condition holds (at most five seconds). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of looper drain plus a 10 ms sleep. The condition is checked before
        // each round, so if it already holds, only the final drain below runs.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // This last drain runs whatever the step that made the condition true posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts that the list shows a row for each text: each row is laid out inside the list and
     * shorter than it, its text has a size and lies within the row, and no row covers another.
     */
    public static void assertRowsOnScreen(View list, String... texts) {
        // Drains pending layout and binding first, so the list's height and rows are current.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = (ViewGroup) list;
        int height = rows.getHeight();
        assertTrue("the list is not laid out", height > 0);
        List<Rect> seen = new ArrayList<>();
        for (String text : texts) {
            View row = null;
            TextView label = null;
            // Scans the list's direct children in order and stops at the first one holding an
            // exact-text match. When label is non-null, row is that matching child.
            for (int i = 0; i < rows.getChildCount() && label == null; i++) {
                row = rows.getChildAt(i);
                label = textView(row, text);
            }
            assertNotNull("no row on screen shows " + text, label);
            // The row must be strictly shorter than the list: a row 1000 px tall in a 1000 px list
            // fails, which catches a row stretched to the list's full height.
            assertTrue("the row of " + text + " is as tall as the list", row.getHeight() < height);
            assertTrue("the row of " + text + " starts below the list", row.getTop() >= 0 && row.getTop() < height);
            // Summing getTop and getLeft from the label up to the row gives the label's offset
            // inside the row. A label at 12 inside a container at 30 gives a top of 42.
            int top = 0;
            int left = 0;
            for (View v = label; v != row; v = (View) v.getParent()) {
                top += v.getTop();
                left += v.getLeft();
            }
            assertTrue(text + " has no size", label.getHeight() > 0 && label.getWidth() > 0);
            // Vertically the label must fit whole; horizontally only its left edge has to fall
            // within the row.
            assertTrue(text + " lies outside its row", top >= 0 && top + label.getHeight() <= row.getHeight()
                    && left >= 0 && left < row.getWidth());
            // The rect is in the list's coordinates. Rect.intersects needs a positive overlap, so
            // rows that only touch pass. Two texts in the same row produce the same rect and fail.
            Rect r = new Rect(row.getLeft(), row.getTop(), row.getRight(), row.getBottom());
            for (Rect other : seen) {
                assertFalse("the row of " + text + " covers another row", Rect.intersects(r, other));
            }
            seen.add(r);
        }
    }

    /**
     * Exact whole-text match via contentEquals, unlike the substring find in PraiseTest;
     * depth-first, and null if absent.
     */
    private static TextView textView(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
