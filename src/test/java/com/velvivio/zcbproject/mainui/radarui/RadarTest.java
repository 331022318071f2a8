/*
 * Robolectric tests for the radar features. They cover the nearby-pet list built from scanned
 * labels, the screen that picks which bound cards to mark as selected, the alert when a pet leaves
 * the fence, and reporting a pet together with the user's location. The tests that use the network
 * serve canned replies from a local BackendServer and poll the main looper until the reply shows
 * or the request arrives. The fence and alert tests use no server and work on shared state
 * instead: the static MainActivity.petCardList, SpUtils and an app broadcast.
 */
package com.velvivio.zcbproject.mainui.radarui;

import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.CheckBox;
import android.widget.EditText;

import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcbproject.MainActivity;
import com.velvivio.zcbproject.common.dto.NearbyPetDto;
import com.velvivio.zcbproject.common.dto.PetCardNoDto;
import com.velvivio.zcbproject.common.utils.SpUtils;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.common.dto.SearchLabelDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RadarTest {

    @Before
    public void localMode() {
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
    }

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void theRadarShowsThePetsOfTheLabelsHandedIn() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // The pet's bluetoothLabel equals the scanned label "ZCB-001", the same label whose
            // distance the screen must show.
            server.put("/zcb-business/app/device_status/nearby_pet",
                    "[{\"nickname\":\"Lucky\",\"bluetoothLabel\":\"ZCB-001\",\"sex\":1,\"easeMobUsername\":\"u-9\"}]");
            SearchLabelDto label = new SearchLabelDto();
            label.setiBeaconName("ZCB-001");
            // The distance is passed as a string and is expected back on screen as "3.25m" with a
            // prefix.
            label.setDistance("3.25");
            ArrayList<SearchLabelDto> labels = new ArrayList<>();
            labels.add(label);
            // The list goes in as the "search_label" extra; with no ArrayList overload of
            // putExtra, it is passed as a Serializable.
            RadarActivity activity = Robolectric.buildActivity(RadarActivity.class,
                    new Intent().putExtra("search_label", labels)).setup().get();
            // Up to 100 rounds of 50 ms sleep plus a looper drain, about five seconds, until the
            // texts helper finds "Lucky" anywhere in the window.
            for (int i = 0; i < 100 && !texts(activity.getWindow().getDecorView()).contains("Lucky"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            String shown = texts(activity.getWindow().getDecorView());
            // The whole screen text is the failure message, so a miss shows what was drawn
            // instead.
            assertTrue(shown, shown.contains("Lucky") && shown.contains("距离: 3.25m"));
            // The request to the nearby-pet endpoint must name the scanned label.
            assertTrue(server.last("/zcb-business/app/device_status/nearby_pet").body.contains("ZCB-001"));
        }
    }

    @Test
    public void theFenceKeepsTheCardsTickedInTheList() throws Exception {
        PetCardNoDto near = new PetCardNoDto();
        near.setBluetoothLabel("ZCB-001");
        PetCardNoDto other = new PetCardNoDto();
        other.setBluetoothLabel("ZCB-002");
        // petCardList is static and outlives a single test, so it is emptied before the two cards
        // are added and again at the end.
        MainActivity.petCardList.clear();
        MainActivity.petCardList.add(near);
        MainActivity.petCardList.add(other);
        BindCardListActivity activity = Robolectric.buildActivity(BindCardListActivity.class).setup().get();
        RecyclerView cards = activity.findViewById(R.id.rcv_pet_card);
        // Measuring and laying out at 1080x1920 makes the list place its two rows as children
        // before they are counted.
        cards.measure(1080, 1920);
        cards.layout(0, 0, 1080, 1920);
        assertEquals(2, cards.getChildCount());

        CheckBox tick = cards.getChildAt(0).findViewById(R.id.select_cb);
        // The box is marked pressed, as a real touch would leave it, before the click.
        tick.setPressed(true);
        tick.performClick();
        activity.findViewById(R.id.btn_finish).performClick();
        // Idling runs the work the finish button posted before the results are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // Only the ticked first card is selected, and its pet state is set to 1.
        assertTrue(near.isSelect() && near.getPetState() == 1);
        assertFalse(other.isSelect());
        // The ticked card's label is stored in SpUtils with the string value "true".
        assertEquals("true", SpUtils.getInstance().getString("ZCB-001", ""));
        MainActivity.petCardList.clear();
    }

    @Test
    public void aPetLeavingTheFenceRaisesTheAlertWithItsName() {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast is limited to the app's own package and carries the pet name as "msg".
        // Idling delivers it, and the activity it starts is read next.
        app.sendBroadcast(new Intent("myBroadcastReceiver").setPackage(app.getPackageName()).putExtra("msg", "Lucky"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(PetOutFenceActivity.class.getName(), alert.getComponent().getClassName());

        // The captured alert intent is reused to start the activity, so its "msg" extra reaches
        // the screen.
        PetOutFenceActivity activity = Robolectric.buildActivity(PetOutFenceActivity.class, alert).setup().get();
        // The message view's id comes from the com.jfpull R class, not the app's own, and its text
        // contains the broadcast name.
        assertEquals("您的宠物：Lucky 可能走远啦，快去看看吧！！！", ((TextView) activity.findViewById(com.jfpull.R.id.message)).getText().toString());
        activity.findViewById(R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReportNeedsAReasonAndSendsItWithWhereTheUserIs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/pet-manage/client/owners/radar/report_pet", "\"ok\"");
            // Clears the static LocationUtils instance so this test's activity does not get one
            // left over from an earlier test.
            LocationUtils.locationUtils = null;
            // Gson builds the pet from JSON, so only nickname, petId and bluetoothLabel are set.
            NearbyPetDto pet = new Gson().fromJson("{\"nickname\":\"Lucky\",\"petId\":\"p-9\",\"bluetoothLabel\":\"ZCB-001\"}", NearbyPetDto.class);
            ReportActivity activity = Robolectric.buildActivity(ReportActivity.class,
                    new Intent().putExtra("pet_all_info", pet)).setup().get();
            assertEquals("Lucky", ((TextView) activity.findViewById(R.id.tv_pet_name)).getText().toString());
            // A GPS fix at latitude 28.19, longitude 112.97 is pushed through the shadow
            // LocationManager; the sent report must later contain 28.19.
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(28.19);
            fix.setLongitude(112.97);
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idle();

            // With the reason field empty, the tap must only show the toast read below.
            activity.findViewById(R.id.btn_put_release).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("请输入举报原因", ShadowToast.getTextOfLatestToast());

            // The second tap comes more than a second after the first.
            Thread.sleep(1100);
            ((EditText) activity.findViewById(R.id.et_show_detail)).setText("Barks all night");
            activity.findViewById(R.id.btn_put_release).performClick();
            // server.last gives null until a report arrives; polls up to about five seconds,
            // draining the looper each round.
            for (int i = 0; i < 100 && server.last("/pet-manage/client/owners/radar/report_pet") == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String sent = server.last("/pet-manage/client/owners/radar/report_pet").body;
            // The body must carry the pet id from the extra, the typed reason and the simulated
            // latitude.
            assertTrue(sent, sent.contains("\"petId\":\"p-9\"") && sent.contains("Barks all night") && sent.contains("28.19"));
        }
    }
}
