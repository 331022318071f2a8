/*
 * Runs four separate checks of the nose-print module under Robolectric: a refused init keeps the
 * capture screen closed, NormalUploadActivity uploads three picked photos to a local
 * BackendServer, ImagePreviewActivity shows its pager position, and ADCircleCalendarView changes
 * month and reports a tapped day. Asynchronous work is awaited by alternating short sleeps with
 * main-looper idling for a bounded number of rounds.
 */
package com.valrelin.noseprint.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.norreren.calendar.component.MonthView;
import com.norreren.calendar.views.ADCircleCalendarView;
import com.valrelin.noseprint.R;
import com.valrelin.noseprint.manage.NoseprintConfigure;
import com.valrelin.noseprint.manage.NoseprintManager;
import com.valrelin.noseprint.ui.photos.ImagePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NoseprintTest {

    @Test
    public void refusedLicenceKeepsTheCaptureScreenClosed() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        int[] result = {0};
        // The code is read right after init with no waiting, so the callback has to run before
        // init returns; a non-zero code and an uninitialised manager are the expected outcome.
        NoseprintConfigure.init(caller, "app-code", "app-secret", (code, info) -> result[0] = code);
        assertNotEquals(0, result[0]);
        assertFalse(NoseprintManager.getInstance().isInitialized());

        NoseprintDetectHelper.getInstance().startCaptureActivity(caller, "p1", "430100", false, (ok, data) -> { });
        assertEquals("请先初始化!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void normalUploadSendsThreePickedPhotos() throws Exception {
        // Port 0 asks for any free port; the real one comes from port() and becomes baseUrl before
        // the activity is built, so its requests reach this server.
        try (BackendServer server = BackendServer.start("http://127.0.0.1:0")) {
            NoseprintManager.baseUrl = "http://127.0.0.1:" + server.port();
            server.put("/np-app/upload/imageUpload", 0, "ok",
                    "{\"petNo\":\"p1\",\"cityCode\":\"430100\",\"urlList\":[\"u1\",\"u2\",\"u3\"]}");
            Intent start = new Intent().putExtra("key_cityCode", "430100").putExtra("key_petno", "p1");
            NormalUploadActivity activity = Robolectric.buildActivity(NormalUploadActivity.class,
                    start.setClassName("com.velvivio.lbpet", NormalUploadActivity.class.getName())).setup().get();
            // Each slot gets its own 40x30 JPEG in the cache dir, delivered as a picker result
            // with request code 0x2710 + slot, i.e. 10001 to 10003.
            for (int slot = 1; slot <= 3; slot++) {
                File photo = new File(activity.getCacheDir(), "nose" + slot + ".jpg");
                try (FileOutputStream out = new FileOutputStream(photo)) {
                    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                Intent picked = new Intent().putParcelableArrayListExtra("ImageBeans",
                        new ArrayList<>(Arrays.asList(new ImageBean(photo.getAbsolutePath()))));
                activity.onActivityResult(0x2710 + slot, Activity.RESULT_OK, picked);
                // Waiting on field path1, path2 or path3 keeps the slots in order: the next result
                // and the submit click run only once this photo is stored.
                waitFor(activity, "path" + slot);
            }
            activity.findViewById(R.id.tvSubmit).performClick();
            // The activity finishing is taken as the sign that the upload reply came back and was
            // accepted; up to 100 rounds of 50 ms, about five seconds.
            for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.isFinishing());
            BackendServer.Received sent = server.last("/np-app/upload/imageUpload");
            assertTrue(sent.body.contains("PhotoGather"));
            // Splitting on the part header name="files" gives one piece more than it occurs, hence
            // the -1: three file parts give four pieces.
            assertEquals(3, sent.body.split("name=\"files\"").length - 1);
        }
    }

    /**
     * Polls a private field declared on the activity's own class, not inherited, for up to 100
     * rounds of 20 ms, about two seconds, then requires it to name an existing file; a field still
     * null makes new File throw NullPointerException.
     */
    private static void waitFor(Object activity, String field) throws Exception {
        Field f = activity.getClass().getDeclaredField(field);
        f.setAccessible(true);
        for (int i = 0; i < 100 && f.get(activity) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(new File((String) f.get(activity)).exists());
    }

    @Test
    public void previewShowsThePickedImagesFromTheChosenOne() {
        // Position 1 is zero-based, so the second image opens first and the indicator reads 2 / 3;
        // setCurrentItem(2) must update it to 3 / 3 without any looper idling.
        Intent intent = new Intent().setClassName("com.velvivio.lbpet", ImagePreviewActivity.class.getName())
                .putExtra("key_image_list", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")))
                .putExtra("key_position", 1);
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("2 / 3", ((TextView) activity.findViewById(R.id.tvIndicator)).getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3 / 3", ((TextView) activity.findViewById(R.id.tvIndicator)).getText().toString());
    }

    @Test
    public void calendarShowsAMonthAndPicksADay() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ADCircleCalendarView calendar = new ADCircleCalendarView(host, null);
        host.setContentView(calendar);
        calendar.setCalendarInfos(new ArrayList<>());
        TextView month = calendar.findViewById(com.norreren.calendar.R.id.month);
        String shown = month.getText().toString();
        calendar.findViewById(com.norreren.calendar.R.id.right).performClick();
        assertNotEquals(shown, month.getText().toString());

        int[] picked = new int[3];
        // getChildAt(2) relies on the month grid being the third child of the calendar view.
        MonthView monthView = (MonthView) calendar.getChildAt(2);
        calendar.setDateClick((y, m, d) -> { picked[0] = y; picked[1] = m; picked[2] = d; });
        // A 700 px width gives seven 100 px day columns, which the tap's x relies on; each row is
        // taken as 48 dp tall.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        calendar.layout(0, 0, 700, calendar.getMeasuredHeight());
        float rowHeight = 48 * host.getResources().getDisplayMetrics().density;
        // Only ACTION_UP is sent, at x 350 (centre of column 3) and y 1.5 rows (centre of row 1),
        // so the view must pick a day from the lift alone.
        monthView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 3 * 100 + 50, rowHeight * 1.5f, 0));
        Calendar first = Calendar.getInstance();
        first.set(monthView.getSelYear(), monthView.getSelMonth(), 1);
        // Expected day with Sunday-first columns: cell 7*1+3 = 10, minus the first's offset
        // DAY_OF_WEEK-1, plus one; if the 1st is a Wednesday (offset 3), cell 10 is day 8. The
        // callback's month is one-based, getSelMonth's zero-based like Calendar.
        assertArrayEquals(new int[]{monthView.getSelYear(), monthView.getSelMonth() + 1,
                7 + 3 - (first.get(Calendar.DAY_OF_WEEK) - 1) + 1}, picked);
    }
}
