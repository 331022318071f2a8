/*
 * Assertions about what a user can actually see and tap, not merely what exists in the view tree.
 * A view counts as on screen only when it is shown, has a non-zero size and has a non-empty
 * visible rect in the window. Each public assertion first calls draw, which advances the main
 * looper so posted layout runs. The recursive finders walk the tree depth-first and return the
 * first match. assertRows scrolls a RecyclerView row by row; assertUsable lays the window out at
 * 720x1440 and checks every tap target for size, content and whether a painting view lies over its
 * centre.
 */
package com.velvivio.zcbproject.operation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What a user sees: views that are shown and laid out with a size inside the window. */
public final class Screen {
    private Screen() {
    }

    /** Runs the frames that lay the window out. */
    public static void draw() {
        // idleFor advances the looper clock by 50 ms and runs messages due within that time, not
        // only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static boolean onScreen(View view) {
        // getGlobalVisibleRect is false when the view is clipped away entirely by its parents or
        // lies outside the window.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    /** The text view showing this text under root that is on screen, or null. */
    public static TextView shownText(View root, String text) {
        // Needs an exact text match and the view on screen. An off-screen match is passed over and
        // the search goes on, so a visible duplicate elsewhere can still be found.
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
        // The library's warning is matched by substring, so extra text around it still counts.
        assertNull("an empty SmartRefreshLayout is on screen", containing(root, "SmartRefreshLayout is empty"));
    }

    /**
     * Same walk as shownText, but matches a substring rather than the whole text.
     */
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
            // Row i is expected to hold rowTexts[i], so the adapter position equals the index into
            // the texts.
            list.scrollToPosition(i);
            draw();
            // withText ignores size and visible rect, so it finds a text that is bound but still
            // partly out of view.
            TextView text = withText(list, rowTexts[i]);
            assertNotNull("row " + i + " not in the list: " + rowTexts[i], text);
            // If the text is bound but not visible, its offset is summed up to the list, and
            // scrolling by that offset aims to bring the text to the list's top edge. A text 40 px
            // inside a row at 1500 gives scrollBy(0, 1540).
            if (!onScreen(text)) {
                int top = 0;
                for (View v = text; v != list; v = (View) v.getParent()) {
                    top += v.getTop();
                }
                list.scrollBy(0, top);
                draw();
                // The text is looked up again after the scroll, since rows may be rebound when
                // they move.
                text = withText(list, rowTexts[i]);
            }
            assertTrue("row " + i + " not on screen: " + rowTexts[i] + " " + describe(text), onScreen(text));
        }
        // The list goes back to the top so later checks start from its first row.
        list.scrollToPosition(0);
        draw();
    }

    /**
     * A user can see and tap what the screen offers, laid out on a 720x1440 px window: every shown tap target
     * (click listener, text field, check box) has a size, shows something and has its centre on no later-drawn
     * view that paints; every shown label widget shows its label. Views named in skip (entry names of their
     * ids) are left out: those the screen's own code covers or fills later.
     */
    public static void assertUsable(Activity activity, String... skip) {
        draw();
        View decor = activity.getWindow().getDecorView();
        // Exact 720x1440 measure and layout, so every position and the window bounds below refer
        // to that frame.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1440);
        List<String> skipped = Arrays.asList(skip);
        List<View> views = new ArrayList<>();
        collect(decor, views);
        List<String> faults = new ArrayList<>();
        // Reused buffer for the window coordinates of each view.
        int[] at = new int[2];
        for (View v : views) {
            String name = name(v);
            // Hidden or skipped views get no checks themselves, but an unskipped one can still
            // count as covering another.
            if (!v.isShown() || skipped.contains(name)) {
                continue;
            }
            String widget = v.getClass().getSimpleName();
            // Classes whose simple name starts with "Lable" must show text in their "tvLable"
            // child; MeLabelItemViewLayout must show it in "tvValue". The child is looked up by id
            // name at run time.
            if (widget.startsWith("Lable") || widget.equals("MeLabelItemViewLayout")) {
                TextView label = v.findViewById(v.getResources().getIdentifier(widget.equals("MeLabelItemViewLayout") ? "tvValue" : "tvLable", "id", v.getContext().getPackageName()));
                if (label == null || !label.isShown() || label.getText().length() == 0) {
                    faults.add("no label: " + name);
                }
            }
            // Only enabled views with a click listener, text fields and compound buttons count as
            // tap targets; all others skip the checks below.
            if (!v.isEnabled() || !(v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton)) {
                continue;
            }
            // A zero-size target is reported and skips the content and cover checks.
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add("0 px: " + name);
                continue;
            }
            if (!showsSomething(v)) {
                faults.add("shows nothing: " + name);
            }
            v.getLocationInWindow(at);
            // Centre point: a view at (100, 200) sized 80x40 gives (140, 220).
            int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
            View top = null;
            // Views are in pre-order, parents before children, so the last painting view that
            // contains the centre is the one latest in the traversal.
            for (View w : views) {
                w.getLocationInWindow(at);
                if (paints(w) && x >= at[0] && x < at[0] + w.getWidth() && y >= at[1] && y < at[1] + w.getHeight()) {
                    top = w;
                }
            }
            // Centres outside the window are ignored. The target itself, its descendants, its
            // ancestors and skipped views never count as covering it.
            if (x >= 0 && y >= 0 && x < 720 && y < 1440 && top != null && !inside(top, v) && !inside(v, top) && !skipped.contains(name(top))) {
                faults.add(name + " under " + name(top));
            }
        }
        // All faults are gathered first so one failure lists every problem.
        assertTrue(faults.toString(), faults.isEmpty());
    }

    /**
     * Pre-order walk: each view is added before its children, in index order.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String name(View v) {
        try {
            // Views with a positive id use the id's entry name. Views without an id, or whose id
            // is not a resource (lookup throws a RuntimeException), fall back to the class's
            // simple name.
            return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
        } catch (RuntimeException e) {
            return v.getClass().getSimpleName();
        }
    }

    private static boolean inside(View inner, View outer) {
        // The walk starts at inner itself, so it is true when outer is inner or one of its
        // ancestors, and it stops at the first parent that is not a View.
        for (Object p = inner; p instanceof View; p = ((View) p).getParent()) {
            if (p == outer) {
                return true;
            }
        }
        return false;
    }

    /**
     * A view paints if it is shown and non-empty in size, and it has a background other than a
     * fully transparent ColorDrawable, non-empty text, or an ImageView drawable.
     */
    private static boolean paints(View v) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            return false;
        }
        Drawable bg = v.getBackground();
        if (bg != null && !(bg instanceof ColorDrawable && ((ColorDrawable) bg).getAlpha() == 0)) {
            return true;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return true;
        }
        return v instanceof ImageView && ((ImageView) v).getDrawable() != null;
    }

    /**
     * A view that does not paint itself still shows something when any shown descendant paints.
     */
    private static boolean showsSomething(View v) {
        if (paints(v)) {
            return true;
        }
        if (v instanceof ViewGroup && v.isShown()) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static TextView withText(View root, String text) {
        // Only isShown is needed here, unlike shownText, so partly scrolled-out text is still
        // found.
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
        // One entry for the view and each ancestor up to the root: size, position, horizontal
        // scroll, and a mark if not visible.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            out.append(" < ").append(v.getClass().getSimpleName()).append(' ').append(v.getWidth()).append('x').append(v.getHeight())
                    .append('@').append(v.getLeft()).append(',').append(v.getTop()).append(" s").append(v.getScrollX())
                    .append(v.getVisibility() == View.VISIBLE ? "" : " hidden");
        }
        return out.toString();
    }
}
