/*
 * Tests MsgActivity's tabs of stored messages: notices, warnings and fines. Each test saves a
 * message straight into a MsgDatabase table with store, then opens the activity on a tab chosen by
 * the notice_center_select_int extra. Tapping a warning or fine row fetches its detail from a
 * local BackendServer by the row's relevanceId and shows it in a dialog, which dialogText reads.
 * Before each test LocalBaseUrl is set and NetworkFactory rebuilt; after it the flag is cleared.
 */
package com.velvivio.zcbproject.mainui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.common.db.dao.MsgDatabase;
import com.velvivio.lbpet.base.dto.NoticeListDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {

    @Before
    public void localMode() {
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
    }

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    /**
     * Depth-first search that returns the first TextView whose text contains the fragment, or
     * null; a partial match counts here, unlike StudyScreensTest.withText, which needs the whole
     * text.
     */
    static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Polls up to 100 times, 50 ms apart, until done returns true; returns on timeout without
     * failing, so assertions follow.
     */
    static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A message as the me tab stores it when it arrives. */
    static void store(String table, String json) {
        // Gson turns the JSON into a NoticeListDto.ContentBean, which is saved into the named
        // table.
        new MsgDatabase(RuntimeEnvironment.getApplication()).saveNotice(new Gson().fromJson(json, NoticeListDto.ContentBean.class), table);
    }

    /**
     * The tests pair tab 0 with notice_table, 1 with warn_table and 2 with punish_table.
     */
    static MsgActivity open(int tab) {
        return Robolectric.buildActivity(MsgActivity.class, new Intent().putExtra("notice_center_select_int", tab)).setup().get();
    }

    /**
     * Climbs from the given view to the item view that is a direct child of the RecyclerView and
     * clicks it, so the row's own click handler runs; the view must lie inside a RecyclerView.
     */
    static void tapRow(View inRow) {
        View row = inRow;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives "" when no dialog has been shown, so contains checks fail instead of throwing.
        return d == null ? "" : BusinessRecordsTest.texts(d.getWindow().getDecorView());
    }

    @Test
    public void theNoticeCentreShowsTheStoredNoticesAndDeletesThem() throws Exception {
        store("notice_table", "{\"id\":1,\"subType\":4,\"content\":\"Vaccine due\",\"noticeTime\":1700000000000}");
        MsgActivity activity = open(0);
        idle(() -> find(activity.getWindow().getDecorView(), "Vaccine due") != null);
        // A subType 4 notice is expected to show an extra category label in its row.
        assertTrue(find(activity.getWindow().getDecorView(), "宠物") != null);

        // tv_right is expected to clear the list on screen and empty notice_table as well.
        activity.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(activity.getWindow().getDecorView(), "Vaccine due"));
        assertTrue(new MsgDatabase(activity).queryNotices("", "notice_table").isEmpty());
    }

    @Test
    public void aWarningShowsItsDetailFromTheBackend() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/pet-manage/client/owners/warning/info",
                    "{\"credit\":2,\"fine\":50,\"deadline\":\"2024-06-01\",\"operatorName\":\"Officer Wang\"}");
            store("warn_table", "{\"id\":2,\"subType\":3,\"content\":\"Dog off leash\",\"relevanceId\":\"w-8\",\"noticeTime\":1700000000000}");
            MsgActivity activity = open(1);
            idle(() -> find(activity.getWindow().getDecorView(), "Dog off leash") != null);

            // Tapping the warning row requests its detail by relevanceId w-8; the dialog is
            // expected to combine backend fields such as the operator name with the stored
            // content.
            tapRow(find(activity.getWindow().getDecorView(), "Dog off leash"));
            idle(() -> dialogText().contains("Officer Wang"));
            assertTrue(server.last("/pet-manage/client/owners/warning/info").body.contains("w-8"));
            assertTrue(dialogText(), dialogText().contains("Officer Wang") && dialogText().contains("Dog off leash"));
        }
    }

    @Test
    public void aFineShowsItsDetailFromTheBackend() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/pet-manage/client/owners/fine/info",
                    "{\"credit\":3,\"fine\":200,\"content\":\"No licence\",\"pictures\":[],\"operator\":\"Officer Li\",\"addressDetail\":\"East Park\"}");
            store("punish_table", "{\"id\":3,\"subType\":3,\"content\":\"Fine issued\",\"relevanceId\":\"f-9\",\"noticeTime\":1700000000000}");
            MsgActivity activity = open(2);
            idle(() -> find(activity.getWindow().getDecorView(), "Fine issued") != null);

            // Same flow for a fine: the request carries relevanceId f-9, and the dialog shows the
            // backend's content and address.
            tapRow(find(activity.getWindow().getDecorView(), "Fine issued"));
            idle(() -> dialogText().contains("Officer Li"));
            assertTrue(server.last("/pet-manage/client/owners/fine/info").body.contains("f-9"));
            assertTrue(dialogText(), dialogText().contains("No licence") && dialogText().contains("East Park"));
        }
    }
}
