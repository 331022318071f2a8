package com.velvivio.zcbproject.petcert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.router.certcomm.CertCommRouter;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.petcert.ui.CommCertResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CertResultTest {

    @After
    public void localModeOff() {
        // Resets the static LocalBaseUrl flag after each test; the server itself is closed by the
        // try block.
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void showsTheReasonsTheBackendGaveForARefusal() throws Exception {
        try (BackendServer server = Backend.start()) {
            // Pet status 2 is the case under test; the result screen then fetches the register
            // info holding the reasons.
            server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":2}]");
            server.put("/police-manage/app/pet/register_info", "{\"reason\":\"照片不清晰:::证件过期\",\"reasonExplain\":\"请重新上传\"}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            CertCommRouter.INSTANCE.toCertResultUI(caller, "P1");
            Intent opened = shadowOf(caller).getNextStartedActivity();
            assertEquals(CommCertResultActivity.class.getName(), opened.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(CommCertResultActivity.class, opened).setup().get();

            TextView reason = activity.findViewById(R.id.tvReason);
            Backend.until(() -> reason.getText().length() > 0);
            // "照片不清晰:::证件过期" becomes two numbered lines, each ending in a newline.
            assertEquals("1.照片不清晰\n2.证件过期\n", reason.getText().toString());
            // The numbering goes on from the reason lines, so the explanation is item 3.
            assertEquals("3.请重新上传\n", ((TextView) activity.findViewById(R.id.tvReasonMore)).getText().toString());
        }
    }
}
