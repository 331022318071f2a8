/*
 * Tests two feedback activities against a local BackendServer. The first refuses empty text, then
 * posts the typed content and finishes. The second, given an HTTP 500 answer, shows its failure
 * toast, hides its loading dialog and stays open. Each test sets LocalBaseUrl before building the
 * activity, and the @After hook clears it.
 */
package com.velvivio.zcbproject.mainui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.mainui.meui.FeedBackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackScreensTest {

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void feedbackRefusesEmptyTextThenSendsWhatWasTyped() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/feedback/add", "\"ok\"");
            FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
            // tv_right works as the send button; with the field empty a toast is expected and
            // nothing is sent.
            activity.findViewById(R.id.tv_right).performClick();
            assertEquals("反馈的内容不能为空", ShadowToast.getTextOfLatestToast());

            ((EditText) activity.findViewById(R.id.etFeedback)).setText("The map is slow");
            activity.findViewById(R.id.tv_right).performClick();
            // Polls up to about five seconds for the activity to finish, which is expected after a
            // successful post.
            for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            BackendServer.Received sent = server.last("/zcb-business/app/feedback/add");
            assertNotNull(sent);
            assertTrue(sent.body.contains("\"content\":\"The map is slow\""));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void aFailedFeedbackClosesItsLoadingSoItCanBeSentAgain() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // The four-argument put answers this path with status 500 and the body "busy".
            server.put("/zcb-business/app/feedback/add", 500, "busy", null);
            // Fully qualified because this FeedBackActivity is a different class from the one
            // imported above.
            com.velvivio.zcbproject.operation.ui.me.FeedBackActivity activity = Robolectric.buildActivity(
                    com.velvivio.zcbproject.operation.ui.me.FeedBackActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.etFeedback)).setText("The map is slow");
            activity.findViewById(R.id.tv_right).performClick();
            // The loading dialog is expected to be showing right after the click, before the reply
            // is handled.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Waits for the failure toast; the dialog must then be closed and the activity still
            // open, so the text can be sent again.
            for (int i = 0; i < 100 && !"反馈失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("反馈失败", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(activity.isFinishing());
        }
    }
}
