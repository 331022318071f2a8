package com.velvivio.zcbproject.operation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

/** What a user sees: views that are shown and laid out with a size inside the window. */
public final class Screen {
    private Screen() {
    }

    /** Runs the frames that lay the window out. */
    public static void draw() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static boolean onScreen(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    /** The text view showing this text under root that is on screen, or null. */
    public static TextView shownText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && onScreen(root)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fails when an empty SmartRefreshLayout shows its own warning text. */
    public static void assertNoEmptyRefreshWarning(View root) {
        draw();
        assertNull("an empty SmartRefreshLayout is on screen", containing(root, "SmartRefreshLayout is empty"));
    }

    private static TextView containing(View root, String part) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part) && onScreen(root)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = containing(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void assertShows(View root, String... texts) {
        draw();
        for (String text : texts) {
            assertNotNull("not on screen: " + text, shownText(root, text));
        }
    }

    /**
     * The list is on screen and each row, scrolled to in turn as a user swipes it, shows its text
     * inside the window.
     */
    public static void assertRows(RecyclerView list, String... rowTexts) {
        draw();
        assertTrue("list not on screen: " + describe(list), onScreen(list));
        for (int i = 0; i < rowTexts.length; i++) {
            list.scrollToPosition(i);
            draw();
            TextView text = withText(list, rowTexts[i]);
            assertNotNull("row " + i + " not in the list: " + rowTexts[i], text);
            if (!onScreen(text)) {
                int top = 0;
                for (View v = text; v != list; v = (View) v.getParent()) {
                    top += v.getTop();
                }
                list.scrollBy(0, top);
                draw();
                text = withText(list, rowTexts[i]);
            }
            assertTrue("row " + i + " not on screen: " + rowTexts[i] + " " + describe(text), onScreen(text));
        }
        list.scrollToPosition(0);
        draw();
    }

    private static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Size, visibility and place of the view and its parents, for a failure message. */
    private static String describe(View view) {
        StringBuilder out = new StringBuilder();
        Rect r = new Rect();
        out.append("shown=").append(view.isShown()).append(" visibleRect=").append(view.getGlobalVisibleRect(r)).append(r);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            out.append(" < ").append(v.getClass().getSimpleName()).append(' ').append(v.getWidth()).append('x').append(v.getHeight())
                    .append('@').append(v.getLeft()).append(',').append(v.getTop()).append(" s").append(v.getScrollX())
                    .append(v.getVisibility() == View.VISIBLE ? "" : " hidden");
        }
        return out.toString();
    }
}
