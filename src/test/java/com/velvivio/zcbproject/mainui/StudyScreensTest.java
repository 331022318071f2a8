/*
 * Tests the study-class screens: picking a class, booking study and the study detail, against
 * canned BackendServer answers. The helpers find a view whose whole text equals a string, check
 * the latest dialog for a fragment and wait for text to appear, and PetCardsTest reuses them. The
 * booking and detail screens read a chosen class stored in SpUtils under select_class, so those
 * tests set it before building the activity. Each test sets LocalBaseUrl and rebuilds
 * NetworkFactory, and the @After hook clears the flag.
 */
package com.velvivio.zcbproject.mainui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.mainui.studyui.ReservationStudyActivity;
import com.velvivio.zcbproject.mainui.studyui.SelectClassActivity;
import com.velvivio.zcbproject.mainui.studyui.StudyDetailActivity;
import com.velvivio.zcbproject.operation.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StudyScreensTest {
    /**
     * CLASSES answers with the classes to choose from; CHANGE receives the new classNo when a
     * booked class is changed.
     */
    private static final String CLASSES = "/pet-manage/client/owners/pet_owner_class/list";
    private static final String CHANGE = "/pet-manage/client/owners/pet_owner_wait_study/modify_order_class_no";

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    /**
     * Depth-first search for the first view whose whole text equals text (contentEquals compares
     * the CharSequence directly), or null; a longer text that only starts with the string does not
     * match, so a short label finds just its own button.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Looks only at the most recent dialog; false when no dialog has been shown.
     */
    static boolean hasDialogWith(String text) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d != null && BusinessRecordsTest.texts(d.getWindow().getDecorView()).contains(text);
    }

    /**
     * Waits up to about five seconds, then searches once more and may return null.
     */
    static View waitForText(View root, String text) throws InterruptedException {
        for (int i = 0; i < 100 && withText(root, text) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return withText(root, text);
    }

    @Test
    public void changingTheClassSendsThePickedClass() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put(CLASSES, "[{\"classNo\":\"C-2\",\"name\":\"Basic class\",\"startTime\":\"2024-05-01 09:00:00\",\"endTime\":\"2024-05-01 11:00:00\"},"
                    + "{\"classNo\":\"C-3\",\"name\":\"Evening class\",\"startTime\":\"2024-05-02 19:00:00\",\"endTime\":\"2024-05-02 21:00:00\"}]");
            server.put(CHANGE, "\"ok\"");
            SelectClassActivity activity = Robolectric.buildActivity(SelectClassActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();

            // Submitting before a class is picked is expected to be refused with a toast.
            activity.findViewById(R.id.btn_select_put).performClick();
            assertEquals("请选择预约班级", ShadowToast.getTextOfLatestToast());

            View row = waitForText(root, "Basic class");
            Backend.assertRowsOnScreen(activity.findViewById(R.id.lr_select_list), "Basic class", "Evening class");
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
            row.performClick();
            // Keeps the second click on the submit button more than a second after the first.
            Thread.sleep(1100);
            activity.findViewById(R.id.btn_select_put).performClick();
            // Submitting opens a confirm dialog, and its confirm button sends the change.
            withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            for (int i = 0; i < 100 && server.last(CHANGE) == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(server.last(CHANGE).body.contains("\"classNo\":\"C-2\""));
        }
    }

    @Test
    public void bookingAStudyClassShowsTheOwnerAndSendsThePickedClass() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
        String order = "/pet-manage/client/owners/pet_owner_wait_study/order_study";
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put(CLASSES, "[]");
            server.put("/pet-manage/client/owners/pet_owner_wait_study/wait_study_info", "{\"realname\":\"Wang Li\",\"cardNo\":\"C-77\",\"issueCredit\":3}");
            server.put(order, "\"ok\"");
            // select_class holds a class as JSON; booking is expected to send its classNo C-5 even
            // though CLASSES answers with an empty list.
            SpUtils.getInstance().putString("select_class", "{\"classNo\":\"C-5\",\"name\":\"Evening class\"}");
            ReservationStudyActivity activity = Robolectric.buildActivity(ReservationStudyActivity.class).setup().get();
            // The owner's name comes from wait_study_info, so this waits for that reply to be
            // shown.
            waitForText(activity.getWindow().getDecorView(), "Wang Li");

            activity.findViewById(R.id.btn_appointment).performClick();
            for (int i = 0; i < 100 && server.last(order) == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(server.last(order).body.contains("\"classNo\":\"C-5\""));
        }
    }
    @Test
    public void studyDetailShowsTheBookedClassAndOpensTheClassChange() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put(CLASSES, "[]");
            server.put("/pet-manage/client/owners/pet_owner_wait_study/info", "{\"name\":\"Evening class\",\"realname\":\"Wang Li\",\"cardNo\":\"C-77\",\"issueCredit\":3,\"changeCount\":0}");
            // select_class is blanked so the detail screen shows the class name from the backend
            // answer.
            SpUtils.getInstance().putString("select_class", "");
            StudyDetailActivity activity = Robolectric.buildActivity(StudyDetailActivity.class).setup().get();
            waitForText(activity.getWindow().getDecorView(), "Wang Li");

            assertEquals("Evening class", ((TextView) activity.findViewById(R.id.tv_class_name)).getText().toString());
            // issueCredit 3 is expected to be shown as "-3".
            assertEquals("-3", ((TextView) activity.findViewById(R.id.tv_credit)).getText().toString());
            activity.findViewById(R.id.tv_class_name).performClick();
            // The click starts SelectClassActivity at once, so no polling is needed; the default
            // of true makes a missing is_order_study_new extra fail the check.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SelectClassActivity.class.getName(), next.getComponent().getClassName());
            assertFalse(next.getBooleanExtra("is_order_study_new", true));
        }
    }
}
