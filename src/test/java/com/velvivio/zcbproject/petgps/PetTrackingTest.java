/*
 * Drives the pet tracking screens through Robolectric against a BackendServer started at
 * BaseConstants.LOCAL_API_BASE. Each test seeds JSON answers for the endpoints a screen calls,
 * opens the screen through an ARouter route carrying the pet, and then checks the request bodies
 * the server received and the views those answers filled. login and logout bracket every test,
 * setting and clearing the local-URL flag, the token, the coarse location permission and a stored
 * app config. Answers arrive off the main thread, so waitFor first waits for the request to reach
 * the server and then drains the main looper before anything is asserted.
 */
package com.velvivio.zcbproject.petgps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.app.ui.MainActivity;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.dto.AppConfigDto;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PetTrackingTest {

    /**
     * Pet JSON handed to each routed screen as the "orthercity" extra; the petNo P-9 in it is what
     * the tests later look for in request bodies.
     */
    private static final String PET = "{\"petNo\":\"P-9\",\"nickname\":\"Wang\"}";

    /**
     * Runs before each test. The stored config's frequency of "30" matches the 30-second step that
     * pollingStopsWhenTheServerEndsRealTimeMode advances the clock by.
     */
    @Before
    public void login() {
        CommBaseApplication.LocalBaseUrl = true;
        UserManager.getUser().setToken("token-1");
        // Location permission is granted to the application up front, so the screens find it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        AppConfigDto config = new AppConfigDto();
        config.setRealtimeLocateRequestFrequency("30");
        LocalData.INSTANCE.setAppConfig(config);
    }

    /**
     * Undoes login so that the local-URL flag and the stored user do not carry into the next test.
     */
    @After
    public void logout() {
        CommBaseApplication.LocalBaseUrl = false;
        LocalData.INSTANCE.clearLoginUser();
    }

    /**
     * Opens a path the way the app does. A bare Activity is the caller, and ARouter builds the
     * Intent with the pet JSON and type 2. Robolectric records that Intent instead of starting it,
     * and it is returned so buildActivity can launch the real screen with those extras.
     */
    private Intent route(String path) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build(path).withString("orthercity", PET).withInt("type", 2).navigation(caller);
        return shadowOf(caller).getNextStartedActivity();
    }

    /**
     * Waits in two phases. First it waits up to 100 x 50 ms, about 5 s, for a request on path to
     * reach the server. Then it runs ten rounds of a 20 ms sleep followed by idling the main
     * looper, so callbacks the response posted to the main thread run before the caller asserts.
     * If no request arrives, it still returns after the first phase, and the caller's assertions
     * then fail.
     */
    private static void waitFor(BackendServer server, String path) throws InterruptedException {
        for (int i = 0; i < 100 && server.last(path) == null; i++) {
            Thread.sleep(50);
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void trackingShowsTheLocationHandedIn() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet_locate/realtime", "{\"realtimeStatus\":0,\"electricQuantity\":80,\"stepNum\":12,"
                    + "\"locationList\":[{\"isAmapFlag\":\"1\",\"type\":\"1\",\"time\":\"143205\",\"latitude\":28.2,\"longitude\":112.9},"
                    + "{\"isAmapFlag\":\"1\",\"type\":\"1\",\"time\":\"143235\",\"latitude\":28.3,\"longitude\":113.0}]}");
            // The config comes from the program's start (the main screen), not from the test.
            server.put("/zcb-business/app/config/", "{\"realtimeLocateRequestFrequency\":\"30\"}");
            // Clearing the config that login set means the "30" asserted below can only have come
            // from MainActivity's request to /zcb-business/app/config/.
            LocalData.INSTANCE.setAppConfig(new AppConfigDto());
            Robolectric.buildActivity(MainActivity.class).setup();
            // The condition becomes true once the fetched config holds a non-empty
            // realtimeLocateRequestFrequency.
            Backend.until(() -> !LocalData.INSTANCE.getAppConfig().getRealtimeLocateRequestFrequency().isEmpty());
            assertEquals("30", LocalData.INSTANCE.getAppConfig().getRealtimeLocateRequestFrequency());
            // Launched with the routed Intent, PetGpsActivity receives pet P-9 as the "orthercity"
            // extra, and its first realtime request must name it.
            PetGpsActivity activity = Robolectric.buildActivity(PetGpsActivity.class, route("/pet/petgps")).setup().get();
            waitFor(server, "/zcb-business/app/pet_locate/realtime");

            assertTrue(server.last("/zcb-business/app/pet_locate/realtime").body.contains("\"petNo\":\"P-9\""));
            // electricQuantity 80 is shown as "80%" and stepNum 12 fills the step line. Location
            // type "1" gives the GPS label on tvGpsType.
            assertEquals("80%", ((TextView) activity.findViewById(R.id.tvElectry)).getText().toString());
            assertEquals("今日累计步数: 12步", ((TextView) activity.findViewById(R.id.tvStep)).getText().toString());
            assertEquals("GPS定位", ((TextView) activity.findViewById(R.id.tvGpsType)).getText().toString());
            // Both entries of locationList become path points in their given order: the first at
            // latitude 28.2, the second at 28.3.
            assertEquals(2, activity.getPathList().size());
            assertEquals(28.2, activity.getPathList().get(0).latitude, 1e-9);
            assertEquals(28.3, activity.getPathList().get(1).latitude, 1e-9);
        }
    }

    /**
     * server.received() holds every request made so far, so the count of those ending in
     * /pet_locate/realtime is the number of polls.
     */
    private static long polls(BackendServer server) {
        return server.received().stream().filter(r -> r.path.endsWith("/pet_locate/realtime")).count();
    }

    @Test
    public void pollingStopsWhenTheServerEndsRealTimeMode() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            String rest = ",\"electricQuantity\":80,\"stepNum\":12,\"locationList\":[{\"isAmapFlag\":\"1\",\"type\":\"1\","
                    + "\"time\":\"143205\",\"latitude\":28.2,\"longitude\":112.9}]}";
            // The first answer keeps realtimeStatus at 1. rest is the shared remainder, so the
            // status is the only difference between the two answers.
            server.put("/zcb-business/app/pet_locate/realtime", "{\"realtimeStatus\":1" + rest);
            Robolectric.buildActivity(PetGpsActivity.class, route("/pet/petgps")).setup();
            waitFor(server, "/zcb-business/app/pet_locate/realtime");

            // The next poll, 30 s later, finds real-time mode ended by the server.
            server.put("/zcb-business/app/pet_locate/realtime", "{\"realtimeStatus\":0" + rest);
            // Advancing the main looper's clock by 30 s, the configured frequency, makes the next
            // scheduled poll due. The loop below then waits up to about 5 s for that poll to reach
            // the server.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            for (int i = 0; i < 100 && polls(server) < 2; i++) {
                Thread.sleep(50);
            }
            // Lets the second answer, with realtimeStatus 0, be handled on the main thread before
            // the polls are counted.
            waitFor(server, "/zcb-business/app/pet_locate/realtime");
            assertEquals(2, polls(server));

            // Another 90 s covers three more 30 s intervals. The half-second sleep gives any
            // request in flight time to arrive, so a count still at 2 shows that no poll followed
            // status 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
            Thread.sleep(500);
            assertEquals("no poll after the server ended real-time mode", 2, polls(server));
        }
    }

    @Test
    public void pathScreenDrawsTheDaysTrack() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet_locate/footprint", "[{\"isAmapFlag\":\"1\",\"time\":\"0930\",\"latitude\":\"28.1\",\"longitude\":\"112.9\"},"
                    + "{\"isAmapFlag\":\"1\",\"time\":\"1015\",\"latitude\":\"28.2\",\"longitude\":\"113.0\"}]");
            // The same route helper hands the pet to the path screen, and its single footprint
            // request is awaited.
            PetPathActivity activity = Robolectric.buildActivity(PetPathActivity.class, route("/pet/petpath")).setup().get();
            waitFor(server, "/zcb-business/app/pet_locate/footprint");

            String body = server.last("/zcb-business/app/pet_locate/footprint").body;
            // The request must name the pet and today's date as yyMMdd, so the footprint requested
            // is the current day's.
            assertTrue(body, body.contains("\"petNo\":\"P-9\"") && body.contains(new SimpleDateFormat("yyMMdd").format(new Date())));
            // Each footprint entry gives one marker, two here. The first entry's time "0930" is
            // rendered as 09:30 in tvTime, and linearData is visible.
            assertEquals(2, activity.getMarkers().size());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.linearData).getVisibility());
            assertEquals("今天09:30位于", ((TextView) activity.findViewById(R.id.tvTime)).getText().toString());
        }
    }

    @Test
    public void directionCardOpensTheTagInstructions() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // An empty locationList is enough here, since only the click on the direction card is
            // checked.
            server.put("/zcb-business/app/pet_locate/realtime", "{\"realtimeStatus\":0,\"locationList\":[]}");
            PetGpsActivity tracking = Robolectric.buildActivity(PetGpsActivity.class, route("/pet/petgps")).setup().get();
            waitFor(server, "/zcb-business/app/pet_locate/realtime");

            tracking.findViewById(R.id.cardDirect).performClick();
            // The click navigates through ARouter. RoutesSeen.last() gives the last route taken,
            // and FoodRecommendTest.opened turns it into the Intent used to launch
            // GpsDirectActivity.
            Intent opened = com.velvivio.zcbproject.mainui.foodrecomment.FoodRecommendTest.opened(com.velvivio.lbpet.base.RoutesSeen.last());
            GpsDirectActivity direct = Robolectric.buildActivity(GpsDirectActivity.class, opened).setup().get();
            assertEquals("定位版犬牌说明页面", ((TextView) direct.findViewById(R.id.title_name)).getText().toString());
            assertTrue(((TextView) direct.findViewById(R.id.tvDirect)).getText().toString().contains("长按开机键5秒"));
            // The back arrow on the instructions page finishes the activity.
            direct.findViewById(R.id.iv_back).performClick();
            assertTrue(direct.isFinishing());
        }
    }
}
