/*
 * Builds bottom-sheet wheel dialogs in two steps. showOptions or showDate inflates the base picker
 * layout and a body, then fills each wheel through setWheel and TextAdapter. show adds the top
 * bar, docks the window at the bottom and runs the submit action after dismissing. In the date
 * picker, listeners on the year and month wheels call setDays, which rebuilds the day wheel for
 * the chosen month.
 */
package com.velvivio.zcj_common_libs.common.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.velvivio.zcj_common_libs.R;
import com.velvivio.zcj_common_libs.databinding.IncludePickerviewTopbarBinding;
import com.velvivio.zcj_common_libs.databinding.LayoutBasepickerviewBinding;
import com.velvivio.zcj_common_libs.databinding.LayoutBottomWheelOptionBinding;
import com.velvivio.zcj_common_libs.databinding.PickerviewTimeBinding;
import com.velvivio.zcj_common_libs.widgets.wheelview.WheelView;
import com.velvivio.zcj_common_libs.widgets.wheelview.adapter.AbstractWheelTextAdapter1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The bottom wheel pickers behind ChooseDialogHelper and PickerHelper: one wheel of texts, or a
 * year / month / day date, with cancel and confirm on top.
 */
final class WheelPicker {
    /**
     * Rows shown at once on every wheel this class sets up.
     */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * The year at index 0 of the year wheel, so index = year - FIRST_YEAR (2024 → 74) and the
     * result adds it back.
     */
    private static final int FIRST_YEAR = 1950;

    /**
     * For showDate the position is always 0; only showOptions passes a real index.
     */
    interface Result {
        void onPicked(String text, int position);
    }

    private WheelPicker() {
    }

    /** Shows items on a wheel starting at selectedIndex; confirm gives the text and its index. */
    static Dialog showOptions(Context context, List<String> items, int selectedIndex, Result result) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LayoutBasepickerviewBinding base = LayoutBasepickerviewBinding.inflate(inflater);
        LayoutBottomWheelOptionBinding body = LayoutBottomWheelOptionBinding.inflate(inflater, base.contentContainer, false);
        final List<String> texts = new ArrayList<>();
        for (String item : items) {
            // A null item is shown as an empty string, so the adapter never hands a null text to
            // the wheel.
            texts.add(item == null ? "" : item);
        }
        // Clamps into the list: index 7 with 3 items gives 2, and -1 gives 0. An empty list gives
        // max(0, -1) = 0.
        int start = Math.max(0, Math.min(selectedIndex, texts.size() - 1));
        WheelView wheel = body.wvOption;
        wheel.setVisibleItems(VISIBLE_ITEMS);
        wheel.setViewAdapter(new TextAdapter(context, texts, start));
        wheel.setCurrentItem(start);
        // The lambda reads texts and wheel when confirm is tapped, so it picks up the wheel's
        // position at that moment.
        return show(context, base, body.getRoot(), () -> {
            // With no items, confirm only closes the dialog and the callback is not called.
            if (!texts.isEmpty()) {
                int i = wheel.getCurrentItem();
                result.onPicked(texts.get(i), i);
            }
        });
    }

    /** Shows year, month and day wheels at date; confirm gives yyyy-MM-dd. */
    static Dialog showDate(Context context, Date date, Result result) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LayoutBasepickerviewBinding base = LayoutBasepickerviewBinding.inflate(inflater);
        PickerviewTimeBinding body = PickerviewTimeBinding.inflate(inflater, base.contentContainer, false);
        // The time layout is reused: hour and minute are hidden, leaving year, month and day side
        // by side.
        body.timepicker.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        body.hour.setVisibility(View.GONE);
        body.min.setVisibility(View.GONE);
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date == null ? new Date() : date);
        // The year wheel runs to the later of this year and the given date's year, so a future
        // date stays selectable.
        int lastYear = Math.max(now.get(Calendar.YEAR), c.get(Calendar.YEAR));
        List<String> years = numbers(FIRST_YEAR, lastYear);
        List<String> months = numbers(1, 12);
        // A date before FIRST_YEAR lands on index 0. Its month and day are kept as they are.
        int year = Math.max(FIRST_YEAR, c.get(Calendar.YEAR));
        setWheel(context, body.year, years, year - FIRST_YEAR);
        // Calendar.MONTH counts from 0, so it is already the wheel index.
        setWheel(context, body.month, months, c.get(Calendar.MONTH));
        // Must come after the year and month wheels are set, because setDays reads both to find
        // the month's length.
        setDays(context, body, c.get(Calendar.DAY_OF_MONTH) - 1);
        // Rebuilding keeps the chosen day when it still fits. March 31 moved to February of a
        // non-leap year has 28 days, so index 30 becomes 27.
        body.year.addChangingListener((wheel, o, n) -> setDays(context, body, body.day.getCurrentItem()));
        body.month.addChangingListener((wheel, o, n) -> setDays(context, body, body.day.getCurrentItem()));
        // Month and day indexes are 0-based, so 1 is added to each. Locale.CHINA fixes the digits
        // used by %d.
        return show(context, base, body.getRoot(), () -> result.onPicked(String.format(Locale.CHINA, "%04d-%02d-%02d",
                FIRST_YEAR + body.year.getCurrentItem(), body.month.getCurrentItem() + 1, body.day.getCurrentItem() + 1), 0));
    }

    private static void setDays(Context context, PickerviewTimeBinding body, int dayIndex) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time and any leftover fields, and day 1 keeps set() from
        // rolling into the next month, so getActualMaximum returns 28 to 31 for exactly that
        // month.
        c.clear();
        c.set(FIRST_YEAR + body.year.getCurrentItem(), body.month.getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        setWheel(context, body.day, numbers(1, days), Math.min(dayIndex, days - 1));
    }

    private static void setWheel(Context context, WheelView wheel, List<String> texts, int current) {
        wheel.setVisibleItems(VISIBLE_ITEMS);
        wheel.setViewAdapter(new TextAdapter(context, texts, current));
        wheel.setCurrentItem(current);
    }

    /**
     * Both ends are included (1 to 12 gives 12 entries); from > to gives an empty list.
     */
    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private static Dialog show(Context context, LayoutBasepickerviewBinding base, View body, Runnable onSubmit) {
        Dialog dialog = new Dialog(context, R.style.Dialog_Common_Sheet);
        // The bar is inflated straight into contentContainer before the body is added.
        IncludePickerviewTopbarBinding bar = IncludePickerviewTopbarBinding.inflate(LayoutInflater.from(context), base.contentContainer, true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Converts 48dp to pixels (144 px at density 3), so the body starts under the bar rather
        // than over it.
        params.topMargin = (int) (48 * context.getResources().getDisplayMetrics().density);
        base.contentContainer.addView(body, params);
        bar.btnCancel.setOnClickListener(v -> dialog.dismiss());
        bar.btnSubmit.setOnClickListener(v -> {
            // The dialog closes before onSubmit runs, so the callback sees it already dismissed.
            dialog.dismiss();
            onSubmit.run();
        });
        dialog.setContentView(base.getRoot());
        Window window = dialog.getWindow();
        // getWindow can return null; only then are width and bottom gravity left unset.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        return dialog;
    }

    /**
     * Serves a fixed list of strings to the wheel; the count and each item's text come straight
     * from that list.
     */
    private static final class TextAdapter extends AbstractWheelTextAdapter1 {
        private final List<String> texts;

        TextAdapter(Context context, List<String> texts, int current) {
            super(context, R.layout.common_wheel_item, 0, current, 18, 16);
            this.texts = texts;
        }

        @Override
        public int getItemsCount() {
            return texts.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return texts.get(index);
        }
    }
}
