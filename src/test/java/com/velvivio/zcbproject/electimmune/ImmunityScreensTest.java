/*
 * Drives the electronic immunisation code screen opened through ARouter, follows its near-immune
 * link into the search screen, and checks that the search screen shows the convenience points
 * seeded on the backend and narrows them to the one matching a typed keyword.
 */
package com.velvivio.zcbproject.electimmune;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.zcbproject.operation.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ImmunityScreensTest {
    /**
     * The only backend path this test seeds; its answer holds two points, ids 3 and 4, one per
     * district.
     */
    private static final String POINTS = "/police-manage/common/convenience_point/new/get_convenient_by_condition";

    @After
    public void localModeOff() {
        // LocalBaseUrl is static and outlives the activity, so clearing it after each test keeps
        // one test's setting from reaching the next.
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void nearImmuneSearchShowsThePointsTheBackendHolds() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put(POINTS, "[{\"id\":\"3\",\"name\":\"东城免疫点\",\"address\":\"东城路1号\",\"tel\":\"010-1234\"},"
                    + "{\"id\":\"4\",\"name\":\"西城宠物医院\",\"address\":\"西城路2号\",\"tel\":\"010-5678\"}]");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ARouter.getInstance().build("/pet/electimmune").navigation(caller);
            // Robolectric records the intent the navigation started instead of opening it, so the
            // code screen is built from that same intent.
            Intent opened = shadowOf(caller).getNextStartedActivity();
            Activity code = Robolectric.buildActivity(ElectImmuneCodeActivity.class, opened).setup().get();

            Thread.sleep(1100);
            code.findViewById(R.id.tvNearImmune).performClick();
            assertEquals("/pet/searchnearimmune", RoutesSeen.last().getPath());
            assertEquals(SearchNearImmuneActivity.class, RoutesSeen.last().getDestination());
            SearchNearImmuneActivity activity = Robolectric.buildActivity(SearchNearImmuneActivity.class).setup().get();
            // The first point seeded, 东城免疫点, must reach the name view before the search is tried.
            Backend.until(() -> activity.tvHosiptal.getText().length() > 0);
            assertEquals("东城免疫点", activity.tvHosiptal.getText().toString());

            activity.editContent.setText("西城");
            activity.findViewById(R.id.searchAddress).performClick();
            // Typing 西城 leaves only point 4, so the name, its address and a list of one row all
            // come from that entry.
            Backend.until(() -> activity.tvHosiptal.getText().toString().startsWith("西城"));
            assertEquals("西城路2号", ((TextView) activity.findViewById(R.id.tvAddress)).getText().toString());
            assertEquals(1, activity.rc_address.getAdapter().getItemCount());
        }
    }
}
