/*
 * Tests ToBindCardActivity, which lists the owner's tags and binds a new one, against a local
 * BackendServer. The first test sets a login token, fills the list from owner_paginate, checks the
 * binding state each tag shows and the confirm dialog the bind button opens. The second checks the
 * card-number form, sends the typed barcode and code to the lookup path, and confirms the tag
 * found. Both tests set LocalBaseUrl and rebuild NetworkFactory; the @After hook clears the flag
 * and the first test clears the login user in finally.
 */
package com.velvivio.zcbproject.mainui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.mainui.meui.petinfoui.ToBindCardActivity;
import com.velvivio.zcbproject.operation.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PetCardsTest {
    /**
     * Lookup path that receives the typed barcode and code and answers with the tag's
     * bluetoothLabel.
     */
    private static final String CHECK = "/zcb-business/app/zcb_card_use/info_by_code";

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void theOwnersUnboundTagsOfferBinding() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
        // Puts a token on the stored login user for this test; the finally block clears the user
        // again.
        LocalData.INSTANCE.getLoginUser().setToken("token-1");
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // The entry without petNo is expected to show as unbound and the one with petNo P-2 as
            // bound.
            server.put("/zcb-business/app/zcb_card_use/owner_paginate", "{\"total\":2,\"content\":[{\"bluetoothLabel\":\"LB-1\",\"cardNo\":\"C-1\"},"
                    + "{\"bluetoothLabel\":\"LB-2\",\"cardNo\":\"C-2\",\"petNo\":\"P-2\"}]}");
            ToBindCardActivity activity = Robolectric.buildActivity(ToBindCardActivity.class).setup().get();
            ViewGroup list = activity.findViewById(R.id.rl_card_list);
            View unbound = null, bound = null;
            // Rows appear only after the reply is handled, so the list is rescanned after every
            // idle until both tags are found or 100 rounds pass.
            for (int i = 0; i < 100 && (unbound == null || bound == null); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                for (int c = 0; c < list.getChildCount(); c++) {
                    String shown = BusinessRecordsTest.texts(list.getChildAt(c));
                    if (shown.contains("LB-1")) unbound = list.getChildAt(c);
                    if (shown.contains("LB-2")) bound = list.getChildAt(c);
                }
            }
            assertTrue(BusinessRecordsTest.texts(unbound).contains("状态： 未绑定"));
            assertTrue(BusinessRecordsTest.texts(bound).contains("状态： 已绑定"));
            // A bound row must show no bind text, which Screen.shownText is expected to report as
            // null.
            assertEquals(null, Screen.shownText(bound, "绑定"));
            Screen.assertUsable(activity);

            TextView bind = unbound.findViewById(R.id.tv_tobind);
            assertEquals("绑定", bind.getText().toString());
            bind.performClick();
            // Waits, in 20 ms steps, for the latest dialog to mention LB-1, then checks its whole
            // confirm question.
            for (int i = 0; i < 100 && !StudyScreensTest.hasDialogWith("LB-1"); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(StudyScreensTest.hasDialogWith("确定绑定该标牌(LB-1)吗？"));
        } finally {
            LocalData.INSTANCE.clearLoginUser();
        }
    }

    @Test
    public void bindingByCodeChecksTheFormThenSendsTheTypedCard() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/zcb_card_use/owner_paginate", "{\"total\":0,\"content\":[]}");
            server.put(CHECK, "{\"bluetoothLabel\":\"LB-1\"}");
            ToBindCardActivity activity = Robolectric.buildActivity(ToBindCardActivity.class).setup().get();

            activity.findViewById(R.id.btn_bind).performClick();
            // An empty form is expected to be refused with a toast before any request.
            assertEquals("请输入9位标牌编号", ShadowToast.getTextOfLatestToast());

            ((EditText) activity.findViewById(R.id.et_card_number)).setText("123456789");
            ((EditText) activity.findViewById(R.id.et_vcode)).setText("5678");
            // Keeps the second click on the bind button more than a second after the first.
            Thread.sleep(1100);
            activity.findViewById(R.id.btn_bind).performClick();
            // Polls until the lookup request arrives, since it is sent asynchronously.
            for (int i = 0; i < 100 && server.last(CHECK) == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String sent = server.last(CHECK).body;
            assertTrue(sent.contains("\"barcode\":\"123456789\"") && sent.contains("\"code\":\"5678\""));
            // The lookup answer's label LB-1 is expected in a confirm dialog; tapping its confirm
            // button must finish the activity.
            for (int i = 0; i < 100 && !StudyScreensTest.hasDialogWith("LB-1"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            StudyScreensTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
