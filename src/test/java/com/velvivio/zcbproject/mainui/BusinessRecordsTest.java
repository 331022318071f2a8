/*
 * Checks the screens for a user's business records (annual check records, password change and the
 * owner's fines) against canned answers from a local BackendServer. Before each test localMode
 * turns LocalBaseUrl on and rebuilds NetworkFactory so requests go to the local base, and the
 * @After hook turns the flag off again. texts flattens every TextView under a view into one
 * newline-separated string, and idleUntil runs the main looper until that string contains a wanted
 * value. Other test classes in the package reuse texts for rows and dialogs.
 */
package com.velvivio.zcbproject.mainui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.mainui.meui.PunishRecordActivity;
import com.velvivio.zcbproject.mainui.meui.business.YearCheckActivity;
import com.velvivio.zcbproject.mainui.meui.userinfoui.ModifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BusinessRecordsTest {

    @Before
    public void localMode() {
        CommBaseApplication.LocalBaseUrl = true;
        // The flag is set first and NetworkFactory is rebuilt after it, so the rebuild happens in
        // local mode.
        NetworkFactory.rebuild();
    }

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    /**
     * Depth-first: a TextView gives its text plus a newline, a ViewGroup gives its children's
     * results joined in order, and any other view gives "". TextView subclasses such as EditText
     * are leaves. Example: a layout holding TextViews "A" and "B" gives "A\nB\n".
     */
    public static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * Up to 100 rounds of a 50 ms sleep and a main-looper idle; on timeout it returns without
     * failing, so callers assert afterwards.
     */
    public static void idleUntil(Activity a, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !texts(a.getWindow().getDecorView()).contains(text); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void yearCheckRecordsShowWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/police-manage/app/pet_annual_survey/record_paging",
                    "{\"total\":1,\"content\":[{\"id\":\"5\",\"nickname\":\"Doudou\",\"petNo\":\"P-9\",\"surveyTime\":\"2024-05-01\"}]}");
            YearCheckActivity activity = Robolectric.buildActivity(YearCheckActivity.class).setup().get();
            // The row is expected to join nickname and petNo with full-width parentheses: Doudou
            // and P-9 give "Doudou（P-9）".
            idleUntil(activity, "Doudou（P-9）");

            assertTrue(texts(activity.getWindow().getDecorView()).contains("Doudou（P-9）"));
            // The first page request is expected to carry pageNo 1.
            assertTrue(server.last("/police-manage/app/pet_annual_survey/record_paging").body.contains("\"pageNo\":1"));
        }
    }

    @Test
    public void changePasswordChecksTheFormThenSendsIt() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-ucenter/app/user/password_modify", "\"ok\"");
            ModifyActivity activity = Robolectric.buildActivity(ModifyActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.et_old_pwd)).setText("old-pass-1");
            ((EditText) activity.findViewById(R.id.et_new_pwd)).setText("new-pass-1");
            ((EditText) activity.findViewById(R.id.et_new_pwd_again)).setText("new-pass-2");
            // New passwords that differ are expected to be refused with a toast before anything is
            // sent.
            activity.findViewById(R.id.btn_change_sure).performClick();
            assertEquals("新密码两次输入不一致", ShadowToast.getTextOfLatestToast());

            ((EditText) activity.findViewById(R.id.et_new_pwd_again)).setText("new-pass-1");
            // Keeps the second click on the confirm button more than a second after the first.
            Thread.sleep(1100);
            activity.findViewById(R.id.btn_change_sure).performClick();
            // Polls for the activity to finish, which is expected once the change has been sent.
            for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String sent = server.last("/zcb-ucenter/app/user/password_modify").body;
            assertTrue(sent.contains("\"oldPassword\":\"old-pass-1\"") && sent.contains("\"password\":\"new-pass-1\""));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void finesOfTheOwnerShowWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/pet-manage/client/owners/fine/pet_owner_list",
                    "{\"total\":2,\"content\":[{\"nickname\":\"Lucky\",\"petNo\":\"P-3\",\"fineTime\":\"2024-03-02 10:00:00\",\"content\":\"No leash\",\"fine\":50,\"status\":1,"
                    + "\"operator\":\"Officer Li\",\"addressDetail\":\"East Park\"},"
                    + "{\"nickname\":\"Doudou\",\"petNo\":\"P-4\",\"fineTime\":\"2024-02-01 09:00:00\",\"content\":\"Barking at night\",\"fine\":20,\"status\":2}]}");
            // The stored user_id is expected to go out as petOwnerId in the list request.
            SpUtils.getInstance().putString("user_id", "owner-8");
            PunishRecordActivity activity = Robolectric.buildActivity(PunishRecordActivity.class).setup().get();
            idleUntil(activity, "Barking at night");

            ViewGroup list = activity.findViewById(R.id.lr_punishrecoder_list);
            // Rows are found by their nickname and petNo text because list order is not asserted;
            // the entry with status 1 is expected to be unpaid with a pay button showing, and the
            // one with status 2 paid with that button invisible.
            View unpaid = null, paid = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains("Lucky（P-3）")) unpaid = list.getChildAt(i);
                if (texts(list.getChildAt(i)).contains("Doudou（P-4）")) paid = list.getChildAt(i);
            }
            String shown = texts(unpaid);
            // The fine of 50 is expected inside the amount text; the row's text serves as the
            // failure message.
            assertTrue(shown, shown.contains("No leash") && shown.contains("Officer Li") && shown.contains("East Park") && shown.contains("罚50元"));
            assertTrue(texts(paid).contains("罚20元"));
            assertTrue(server.last("/pet-manage/client/owners/fine/pet_owner_list").body.contains("\"petOwnerId\":\"owner-8\""));
            assertEquals(View.INVISIBLE, paid.findViewById(R.id.tv_btn_pay).getVisibility());
            TextView pay = unpaid.findViewById(R.id.tv_btn_pay);
            assertEquals("支付", pay.getText().toString());
            com.velvivio.zcbproject.operation.Screen.assertUsable(activity);

            // Pay opens a confirm dialog, and tapping its confirm button is expected to dismiss
            // it.
            pay.performClick();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            TextView sure = dialog.findViewById(R.id.btn_sure);
            assertEquals("确定", sure.getText().toString());
            sure.performClick();
            assertTrue(!dialog.isShowing());
        }
    }
}
